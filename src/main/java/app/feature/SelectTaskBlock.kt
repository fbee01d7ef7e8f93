@file:Suppress("UNUSED_PARAMETER")

package app.feature

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import paging.TaskState

/**
 * The block an entry of any other kind launches when clicked: it selects the entry at index. It
 * takes the continuation argument of the generated form it replaces, and ignores it, as it does
 * value.
 */
class SelectTaskBlock(private val index: Int, private val state: TaskState, value: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.selected = index
    }
}

@file:Suppress("UNUSED_PARAMETER")

package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import paging.TaskState

/**
 * The blocks a chip (apply) and a switch (reset) launch when clicked: each selects the entry at
 * index. They take the continuation argument of the generated form they replace, and ignore it,
 * as they do value.
 */

class ApplyTaskBlock(private val index: Int, private val state: TaskState, value: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.selected = index
    }
}

class ResetTaskBlock(private val index: Int, private val state: TaskState, value: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.selected = index
    }
}

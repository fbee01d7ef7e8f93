@file:Suppress("UNUSED_PARAMETER")

package erase

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores that super erase is unlocked, in the form Java launches. */
class ResultJob(private val viewModel: SuperEraseResultViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveUnlocked()
}

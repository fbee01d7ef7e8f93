@file:Suppress("UNUSED_PARAMETER")

package ixvelio.app.remove.screen.removebg.editbackground

import app.remove.ui.HostActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The blocks the edit-background screen launches for its message. Each takes the continuation
 * argument of the generated form it replaces, and ignores it.
 */

/** Shows the message over the screen in the host's loading view: its text, or "" without a resource. */
class CounterCollector(private val messageRes: Int?, private val fragment: EditBackgroundFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.activity as? HostActivity)?.showLoading(messageRes?.let { fragment.getString(it) } ?: "")
    }
}

/** With no message, takes the host's loading view away. */
class FallbackCollector(private val fragment: EditBackgroundFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.activity as? HostActivity)?.hideLoading()
    }
}

/*
 * Runs LaunchEditorJobs for the activity each time its lifecycle reaches CREATED and cancels that
 * run when the lifecycle falls below it. RepeatOnCreatedCoroutine wraps the call as a suspend
 * function taking a scope.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package editor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ixvelio.app.remove.screen.editor.RemoveObjectActivity

suspend fun RemoveObjectActivity.repeatOnCreated() = repeatOnLifecycle(Lifecycle.State.CREATED) {
    (LaunchEditorJobs(this@repeatOnCreated, null) as suspend (CoroutineScope) -> Unit)(this)
}

/** repeatOnCreated in the form Java launches. */
class RepeatOnCreatedCoroutine(private val activity: RemoveObjectActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.repeatOnCreated()
}

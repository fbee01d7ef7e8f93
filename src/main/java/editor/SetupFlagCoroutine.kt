@file:Suppress("UNUSED_PARAMETER")

package editor

import com.bumptech.glide.Preferences
import concurrency.contextOf
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import ixvelio.app.remove.util.SetFlagCoroutine

suspend fun setupFlag() {
    // Runs SetFlagCoroutine(true) in the context built from the app's context.
    withContext(contextOf(Preferences.getContext())) {
        SetFlagCoroutine(true)(this)
    }
}

/** setupFlag in the form Java launches. */
class SetupFlagCoroutine(completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = setupFlag()
}

@file:Suppress("UNUSED_PARAMETER")

package ixvelio.app.remove.screen.anime.effects

import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import uistate.UiMessage

/**
 * Shows the effect screen's one-shot messages as toasts (a message id of 0 shows nothing). It takes
 * the continuation argument of the generated form it replaces, and ignores it.
 */
class EffectSelectionCollector(
    private val events: Flow<UiMessage>,
    private val activity: EffectSelectionActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        events.collect { message ->
            val res = message.messageRes
            if (res != null && res != 0) {
                Toast.makeText(activity, res, Toast.LENGTH_SHORT).show()
            }
        }
    }
}

@file:Suppress("UNUSED_PARAMETER")

package ixvelio.app.remove.screen.anime.effects

import app.network.IxveLioApi
import ixvelio.app.remove.R
import ixvelio.app.remove.data.Effect
import kotlinx.coroutines.CoroutineScope
import uistate.UiMessage
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * Loads the anime styles for the effect screen; when they can't be had, the screen gets the
 * network or the server's error message instead.
 */
class LoadStylesJob(private val viewModel: EffectsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = try {
            (viewModel.call as IxveLioApi).getAnimeStyles()
        } catch (e: IOException) {
            viewModel.messages.send(UiMessage(R.string.popup_error_network_body))
            return
        }
        val styles = response.body()?.styles
        if (!response.isSuccessful || styles == null) {
            viewModel.messages.send(UiMessage(R.string.popup_error_api_body))
            return
        }
        viewModel.onStylesLoaded(styles.map { Effect(it.id, it.label, it.thumbnail) })
    }
}

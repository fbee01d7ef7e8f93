@file:Suppress("UNUSED_PARAMETER")

package restore

import animeresult.download
import animeresult.imagePart
import app.network.IxveLioApi
import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * Sends the photo before to the backend to be restored; the restored copy, kept in the cache, or
 * null when it failed, goes back to the view model.
 */
class RestoreJob(private val viewModel: RestoreViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val before = (viewModel.state.value as RestorationUiModel).beforeImage ?: return
        val restored = try {
            val url = imagePart(viewModel, before, "restore.jpg")?.let {
                val response = (viewModel.call as IxveLioApi).restoreImage(it)
                if (response.isSuccessful) response.body()?.outputImage else null
            }
            // The slider shows local files, so the restored copy is kept in the cache.
            url?.let { download(viewModel, it, "restored", ".png") }
        } catch (e: IOException) {
            null
        }
        viewModel.onRestored(restored)
    }
}

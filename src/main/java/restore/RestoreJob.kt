@file:Suppress("UNUSED_PARAMETER")

package restore

import animeresult.AnimeResult
import animeresult.download
import animeresult.imagePart
import app.network.IxveLioApi
import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * Sends the photo before to the backend to be restored; the restored copy, kept in the cache with
 * the ids its video is asked for by, or null when it failed, goes back to the view model.
 */
class RestoreJob(private val viewModel: RestoreViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val before = (viewModel.state.value as RestorationUiModel).beforeImage ?: return
        val restored = try {
            val body = imagePart(viewModel, before, "restore.jpg")?.let {
                val response = (viewModel.call as IxveLioApi).restoreImage(it)
                if (response.isSuccessful) response.body() else null
            }
            // The slider shows local files, so the restored copy is kept in the cache.
            body?.outputImage?.let { download(viewModel, it, "restored", ".png") }?.let { AnimeResult(it, null, body.imageId, body.outputImageId) }
        } catch (e: IOException) {
            null
        }
        viewModel.restored = restored
        viewModel.onRestored(restored?.imageUrl)
    }
}

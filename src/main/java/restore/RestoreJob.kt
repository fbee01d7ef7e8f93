@file:Suppress("UNUSED_PARAMETER")

package restore

import android.net.Uri
import app.network.IxveLioApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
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
            val bytes = withContext(Dispatchers.IO) {
                viewModel.context.contentResolver.openInputStream(Uri.parse(before))?.use { it.readBytes() }
            }
            val api = viewModel.call as IxveLioApi
            val url = bytes?.let {
                val part = MultipartBody.Part.createFormData("image", "restore.jpg", it.toRequestBody("image/*".toMediaType()))
                val response = api.restoreImage(part)
                if (response.isSuccessful) response.body()?.outputImage else null
            }
            // The slider shows local files, so the restored copy is kept in the cache.
            url?.let { api.downloadFile(it).body() }?.let { body ->
                withContext(Dispatchers.IO) {
                    val file = File.createTempFile("restored", ".png", viewModel.context.cacheDir)
                    body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                    file.path
                }
            }
        } catch (e: IOException) {
            null
        }
        viewModel.onRestored(restored)
    }
}

@file:Suppress("UNUSED_PARAMETER")

package animeresult

import android.net.Uri
import app.network.IxveLioApi
import app.remove.ui.SubscriptionViewModel
import editor.EditorRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import model.SubscriptionInfo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.IOException
import java.util.function.Consumer
import kotlin.coroutines.Continuation

/**
 * Sends the picked photo with the style and a seed; the styled image, kept in the cache with the
 * ids its video is asked for by, or null when it failed, goes back to the view model.
 */
class GenerateAnimeJob(private val viewModel: AnimeResultViewModel, private val seed: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val original = (viewModel.state.value as AnimeResultUiModel).originalImage ?: return
        val result = try {
            val response = imagePart(viewModel, original, "anime.jpg")?.let {
                (viewModel.call as IxveLioApi).generateAnime(
                    it,
                    MultipartBody.Part.createFormData("style", viewModel.style.orEmpty()),
                    MultipartBody.Part.createFormData("seed", seed.toString()),
                    MultipartBody.Part.createFormData("output_type", MediaType.IMAGE.name.lowercase()),
                    MultipartBody.Part.createFormData("auto_adjust", "true"),
                )
            }
            val body = if (response?.isSuccessful == true) response.body() else null
            body?.outputImage?.let { download(viewModel, it, "anime", ".png") }?.let { AnimeResult(it, null, body.imageId, body.outputImageId) }
        } catch (e: IOException) {
            null
        }
        viewModel.onGenerated(result)
    }
}

/**
 * Asks for the video of a result by its ids (and style); the result with its video, or null when
 * it failed, goes to onVideo.
 */
class AnimeVideoJob(
    private val viewModel: SubscriptionViewModel,
    private val result: AnimeResult,
    private val style: String?,
    private val onVideo: Consumer<AnimeResult?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val video = try {
            val response = (viewModel.call as IxveLioApi).generateAnimeVideo(result.imageId, result.outputImageId, style)
            val url = if (response.isSuccessful) response.body()?.outputVideo else null
            url?.let { download(viewModel, it, "anime", "." + it.substringAfterLast('.')) }
        } catch (e: IOException) {
            null
        }
        onVideo.accept(video?.let { AnimeResult(result.imageUrl, it, result.imageId, result.outputImageId) })
    }
}

/** Copies a result file into the app's pictures, named by the feature; then counts its use and runs onSaved. */
class SavePictureJob(
    private val viewModel: SubscriptionViewModel,
    private val feature: String,
    private val file: String,
    private val onSaved: Runnable,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val saved = try {
            withContext(Dispatchers.IO) {
                val picture = EditorRepository.newPicture(viewModel.context, feature)
                File(file).copyTo(File(picture.parent, picture.nameWithoutExtension + "." + file.substringAfterLast('.')))
            }
        } catch (e: IOException) {
            null
        }
        if (saved != null) {
            viewModel.recordFeatureUsage(feature)
            onSaved.run()
        }
    }
}

/** Hands on the free uses of the feature left today, as they change. */
class SaveCountJob(
    private val viewModel: SubscriptionViewModel,
    private val feature: String,
    private val onCount: Consumer<Int?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (viewModel.subscriptionState as Flow<SubscriptionInfo>).collect { onCount.accept(it.get(feature)) }
    }
}

/** The picked photo at uri as a request's "image" part, named name; null when it can't be read. */
suspend fun imagePart(viewModel: SubscriptionViewModel, uri: String, name: String): MultipartBody.Part? {
    val bytes = withContext(Dispatchers.IO) {
        viewModel.context.contentResolver.openInputStream(Uri.parse(uri))?.use { it.readBytes() }
    }
    return bytes?.let { MultipartBody.Part.createFormData("image", name, it.toRequestBody("image/*".toMediaType())) }
}

/** Downloads url into a new file in the cache, named by prefix, with this extension; its path, or null when there is no body. */
suspend fun download(viewModel: SubscriptionViewModel, url: String, prefix: String, extension: String): String? {
    val body = (viewModel.call as IxveLioApi).downloadFile(url).body() ?: return null
    return withContext(Dispatchers.IO) {
        val file = File.createTempFile(prefix, extension, viewModel.context.cacheDir)
        body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        file.path
    }
}

package data

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.net.Uri
import app.network.IxveLioApi
import editor.EditorRepository
import editor.SaveQuality
import image.ProcessedImage
import ixvelio.app.remove.network.ApiCall
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.DetectObjectModel
import ixvelio.app.remove.network.model.EraseObjectModel
import ixvelio.app.remove.network.model.EraseObjectResponse
import ixvelio.app.remove.network.model.MaskObject
import ixvelio.app.remove.network.model.ScanObjectModel
import ixvelio.app.remove.network.model.TextDetectionResponse
import java.io.IOException
import java.net.URL
import java.util.Locale
import retrofit2.Response

/**
 * The remove-object editor's calls to the image API, and its image files: the photo sent for
 * scans and erases, masks, result images, and the saved result.
 */
class FileRepository(private val context: Context, private val api: IxveLioApi) {

    /** A scan for objects: the session, the labels found (empty when none), and the objects. */
    class ObjectScan(val sessionId: String, val prompt: String, val objectAreas: List<DetectObjectModel>)

    /** A scan for text or wires: the session, whether any was found, and its mask. */
    class MaskScan(val sessionId: String, val isDetected: Boolean, val maskUrl: String?)

    suspend fun scanObjects(sessionId: String?): CustomResult<ObjectScan> {
        val model = scanModel(sessionId) ?: return CustomResult.Error(LOAD_FAILED)
        return call({ api.scanObjects(Locale.getDefault().language, model.originalPreviewImage, model.sessionId) }) { body ->
            ObjectScan(body.sessionId, body.objects.joinToString(", ") { it.label }, body.objects)
        }
    }

    suspend fun scanText(sessionId: String?): CustomResult<MaskScan> {
        val model = scanModel(sessionId) ?: return CustomResult.Error(LOAD_FAILED)
        return call({ api.detectText(model.originalPreviewImage, model.sessionId) }) { body -> maskScan(body, body.havingText) }
    }

    suspend fun scanWire(sessionId: String?): CustomResult<MaskScan> {
        val model = scanModel(sessionId) ?: return CustomResult.Error(LOAD_FAILED)
        return call({ api.detectWires(model.originalPreviewImage, model.sessionId) }) { body -> maskScan(body, body.havingWire) }
    }

    /** Erases the mask and the chosen objects from the image, super erase (invoke_sd) when featureOn. */
    suspend fun erase(image: Bitmap, mask: Bitmap?, objectIds: List<String>, sessionId: String, originalSessionId: String?,
                      featureOn: Boolean): CustomResult<EraseObjectResponse> {
        val model = EraseObjectModel()
        model.setOriginalPreviewImage(EditorRepository.writeCacheImage(context, image, "erase_image.jpg"))
        mask?.let { model.setMaskBrush(EditorRepository.writeCacheImage(context, it, "erase_mask.png")) }
        model.setMaskObjects(objectIds.map { MaskObject(it) })
        if (sessionId.isNotEmpty()) model.setSessionId(sessionId)
        originalSessionId?.takeIf { it.isNotEmpty() }?.let { model.setOriginalSessionId(it) }
        return call({
            api.eraseObject(featureOn, model.originalImage, model.maskBrush, model.maskObjects, model.maskText,
                model.maskWire, model.sessionId, model.originalSessionId, model.maskBase)
        }) { it }
    }

    /** The image at a URL (the API's, or a file), or null when there is none or it can't be read. */
    suspend fun loadBitmap(url: String?): Bitmap? {
        if (url.isNullOrEmpty()) return null
        return try {
            if (url.startsWith("http")) {
                api.downloadFile(url).body()?.byteStream()?.use { BitmapFactory.decodeStream(it) }
            } else {
                URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            }
        } catch (e: IOException) {
            null
        }
    }

    /** The photo being edited, as a file URL. */
    fun originalImageUrl(): String {
        val source = EditorRepository.getSourceImage() ?: return ""
        return Uri.fromFile(EditorRepository.writeCacheImage(context, source, "original.jpg")).toString()
    }

    /**
     * Renders the removals whose masks are given into the photo through the API (the image as it
     * is when there are none), and saves it as a PNG in the app's pictures. Null when that fails.
     */
    suspend fun removeObjects(bitmap: Bitmap?, maskUrls: List<String>, quality: SaveQuality): ProcessedImage? {
        val source = EditorRepository.getSourceImage() ?: bitmap ?: return null
        val masks = maskUrls.filter { it.isNotEmpty() }
        var result = bitmap ?: source
        var imageId = ""
        if (masks.isNotEmpty()) {
            val mask = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(mask)
            canvas.drawColor(0xFF000000.toInt())
            val union = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.LIGHTEN) }
            for (url in masks) {
                val part = loadBitmap(url) ?: return null
                canvas.drawBitmap(part, null, Rect(0, 0, source.width, source.height), union)
            }
            val response = erase(source, mask, emptyList(), "", null, false)
            if (response !is CustomResult.Success) return null
            imageId = response.data.editedImage?.imageId ?: ""
            result = loadBitmap(response.data.editedImage?.image) ?: return null
        }
        val file = EditorRepository.newPicture(context, "removed")
        file.outputStream().use { result.compress(Bitmap.CompressFormat.PNG, if (quality == SaveQuality.BEST) 100 else 90, it) }
        return ProcessedImage(Uri.fromFile(file), imageId)
    }

    private fun scanModel(sessionId: String?): ScanObjectModel? {
        val source = EditorRepository.getSourceImage() ?: return null
        val model = ScanObjectModel()
        model.setOriginalPreviewImage(EditorRepository.writeCacheImage(context, source, "scan_image.jpg"))
        sessionId?.let { model.setSessionId(it) }
        return model
    }

    private fun maskScan(body: TextDetectionResponse, found: Boolean?) = MaskScan(body.sessionId, found == true, body.mask)

    /** Runs a request: its body mapped on success, else the HTTP status, or 1600 when the network fails. */
    private suspend fun <T, R> call(request: suspend () -> Response<T>, map: (T) -> R): CustomResult<R> =
        when (val result = ApiCall(request)) {
            is CustomResult.Success -> CustomResult.Success(map(result.data))
            is CustomResult.Error -> result
        }

    companion object {
        const val NO_NETWORK = ApiCall.NO_NETWORK
        const val LOAD_FAILED = 1400
    }
}

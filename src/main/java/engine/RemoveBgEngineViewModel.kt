package engine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.IxveLioApi
import dn.ScreenEvent
import editor.EditorRepository
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import state.ErrorEvent
import state.ErrorReason
import state.IdleState
import state.ScreenState

/**
 * The remove-background editor's engine: it sends the photo being edited to the API, which removes
 * its background, and holds the cut-out the editor goes on with. It tells whether it is processing,
 * and its state is an ErrorEvent (retried with LoadImageEvent) when the removal failed.
 */
class RemoveBgEngineViewModel(private val context: Context, private val api: IxveLioApi) : ViewModel() {

    /**
     * A cut-out: the image, the PNG file it is written to, the area of the editor's image it covers,
     * and whether it is the API's removal from the photo (else an edit of the editor's image).
     */
    class CutOut(val image: Bitmap, val path: String, val rect: Rect, val isRemoval: Boolean)

    private val _state = MutableStateFlow<ScreenState>(IdleState.INSTANCE)
    val state: StateFlow<ScreenState> = _state.asStateFlow()

    private val _events = Channel<ScreenEvent>(Channel.UNLIMITED)
    val events: Flow<ScreenEvent> = _events.receiveAsFlow()

    private val _isProcessing = MutableStateFlow(false)
    val isProcessing: StateFlow<Boolean> = _isProcessing.asStateFlow()

    private val _cutOut = MutableStateFlow<CutOut?>(null)

    /** The cut-out to go on with; null until the API has answered. */
    val cutOut: StateFlow<CutOut?> = _cutOut.asStateFlow()

    init {
        // The editor sends the photo as soon as it collects the events.
        _events.trySend(LoadImageEvent)
    }

    /** Sends the photo being edited to the API; its cut-out becomes the one to go on with. */
    fun loadImageInStack() {
        if (_isProcessing.value) return
        val photo = EditorRepository.getSourceImage()
        viewModelScope.launch {
            _isProcessing.value = true
            _state.value = IdleState.INSTANCE
            _state.value = try {
                val image = photo?.let { removeBackground(it) }
                if (image == null) {
                    ErrorEvent(ErrorReason.API, null, LoadImageEvent)
                } else {
                    _cutOut.value = CutOut(image, withContext(Dispatchers.IO) { write(image) }, Rect(0, 0, image.width, image.height), true)
                    IdleState.INSTANCE
                }
            } catch (e: IOException) {
                ErrorEvent(ErrorReason.NETWORK, null, LoadImageEvent)
            }
            _isProcessing.value = false
        }
    }

    /**
     * An edited cut-out (image, written to path, covering rect of the editor's image) becomes the one
     * to go on with, whether the edit erased (isErase) or not.
     */
    fun applyResult(image: Bitmap, path: String, rect: Rect, @Suppress("UNUSED_PARAMETER") isErase: Boolean) {
        _cutOut.value = CutOut(image, path, rect, false)
    }

    /** The API's cut-out of photo, at the photo's size; null when the API gave none. */
    private suspend fun removeBackground(photo: Bitmap): Bitmap? {
        val file = withContext(Dispatchers.IO) { EditorRepository.writeCacheImage(context, photo, "remove_background_photo.jpg") }
        val part = MultipartBody.Part.createFormData("image", file.name, file.asRequestBody("image/jpeg".toMediaType()))
        val response = api.removeBackground(part)
        val url = response.body()?.outputImage
        if (!response.isSuccessful || url.isNullOrEmpty()) return null
        val image = if (url.startsWith("http")) {
            api.downloadFile(url).body()?.let { body -> withContext(Dispatchers.IO) { body.byteStream().use { BitmapFactory.decodeStream(it) } } }
        } else {
            withContext(Dispatchers.IO) { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }
        } ?: return null
        return if (image.width == photo.width && image.height == photo.height) image
        else Bitmap.createScaledBitmap(image, photo.width, photo.height, true)
    }

    private fun write(image: Bitmap): String = EditorRepository.writeCacheImage(context, image, "remove_background_cutout.png").path
}

/*
 * Holds the screen's state: the current source image, the last save or share result, a processing
 * flag and the last error. launchProcess uploads the image at originUri, which must be set first,
 * to the profile photo service; a returned bitmap is written to a PNG file and becomes the new
 * source. launchSave draws the source onto a background of the chosen colour and ratio, scales it
 * for export, writes it and publishes a SaveState. savedResults keeps each result, so sharing an
 * unchanged PhotoInfo reuses its file.
 */
package ixvelio.app.remove.screen.profilephoto

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.net.Uri

import androidx.lifecycle.viewModelScope

import core.AppConfig
import core.ImageStorage

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import service.ProfilePhotoService

import ixvelio.app.remove.data.ProfilePhotoConfig
import ixvelio.app.remove.repository.SubscriptionRepository

import app.remove.ui.SubscriptionViewModel

class ProfilePhotoViewModel(
    val imageStorage: ImageStorage,
    subscriptionRepository: SubscriptionRepository,
    val context: Context,
    val profilePhotoService: ProfilePhotoService,
) : SubscriptionViewModel(imageStorage, subscriptionRepository, context, profilePhotoService) {

    lateinit var originUri: Uri

    // Results already saved, reused when the same photo is shared again
    val savedResults = java.util.concurrent.CopyOnWriteArraySet<SaveState>()

    val sourceState = MutableStateFlow<SourceState?>(null)
    val sourceFlow: StateFlow<SourceState?> = sourceState.asStateFlow()

    /**
     * The action tells the screen whether to share; only SHARE starts the chooser.
     */
    val saveState = MutableStateFlow(SaveState(null, null, SaveAction.NONE))

    val isProcessing = MutableStateFlow(false)

    /** The last processing failure's message, null while there is none; the screen offers Retry while it is set. */
    val errorMessage = MutableStateFlow<String?>(null)

    /**
     * Attached only to launchProcess's coroutine; it stores the message, or toString when there is
     * none, which makes Retry visible.
     */
    private val processErrors = CoroutineExceptionHandler { _, e ->
        errorMessage.value = e.message ?: e.toString()
    }

    private fun composePhoto(photoInfo: PhotoInfo): Bitmap {
        val path = sourceState.value?.uri?.path ?: ""
        val source = imageStorage.decodeBitmap(path)
        val ratioValue = photoInfo.ratioValue
        val ratio = ratioValue.width.toFloat() / ratioValue.height.toFloat()
        // The width is kept and the height is the width divided by the ratio: a 1000 px wide
        // source with a 35:45 ratio (0.778) gives 1285 px.
        val result = Bitmap.createBitmap(source.width, (source.width / ratio).toInt(), Bitmap.Config.ARGB_8888)
        val matrix = Matrix()
        if (photoInfo.imageAlignment == ImageAlignment.BOTTOM) {
            // BOTTOM moves the photo down by the spare height, e.g. 1285 − 1200 = 85 px. A taller
            // source, 1000×1500, gets −215 and loses its top 215 px. TOP keeps it at 0.
            matrix.postTranslate(0.0f, (result.height - source.height).toFloat())
        }
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.parseColor(photoInfo.colorValue)
        // The colour is painted first, so it shows wherever the photo does not cover the canvas
        // and through transparent pixels.
        canvas.drawRect(0.0f, 0.0f, result.width.toFloat(), result.height.toFloat(), paint)
        canvas.drawBitmap(source, matrix, paint)
        return result
    }

    private fun resizeForExport(bitmap: Bitmap, ratio: ProfilePhotoConfig.ProfilePhotoRatio): Bitmap {
        val dimension = AppConfig.passportSetting().dimension
        // A configured dimension takes precedence; if resizeBitmap returns null, the bitmap is
        // exported unscaled.
        if (dimension != null) {
            return imageStorage.resizeBitmap(bitmap, dimension) ?: bitmap
        }
        // 300 dpi: 118 px per centimetre, 300 px per inch
        val pixelsPerUnit = if (ratio.unit == "cm") 118 else 300
        val width = ratio.width.toFloat()
        val scale = pixelsPerUnit.toFloat()
        val height = (ratio.height.toFloat() * scale).toInt()
        return Bitmap.createScaledBitmap(bitmap, (width * scale).toInt(), height, true)
    }

    private fun writeImage(bitmap: Bitmap): Uri? {
        val file = imageStorage.createImageFile()
        // PNG is lossless, and use closes the stream even if compress throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    private suspend fun updateSource(bitmap: Bitmap) {
        // The file is written on the IO dispatcher. The new ratio comes from the result, e.g.
        // 800×1000 gives 0.8.
        val uri = withContext(Dispatchers.IO) { writeImage(bitmap) }
        if (uri != null) {
            sourceState.update { SourceState(uri, bitmap.width.toFloat() / bitmap.height) }
        }
    }

    fun launchProcess() {
        // The flag is set before launching so the buttons disable at once; finally clears it on
        // success, failure or cancellation.
        isProcessing.update { true }
        errorMessage.value = null
        viewModelScope.launch(processErrors) {
            try {
                val part = imageStorage.createUploadPart(originUri)
                val result = profilePhotoSaveAction(part).invoke()
                // A null result keeps the original source and records no error.
                if (result != null) {
                    updateSource(result)
                }
            } finally {
                isProcessing.update { false }
            }
        }
    }

    fun clearSaveState() {
        // Keeps the uri and photoInfo, so sharePhoto can still reuse the result.
        saveState.update {
            it.copy(action = SaveAction.NONE)
        }
    }

    fun launchSave(photoInfo: PhotoInfo, action: SaveAction) {
        // There is nothing to compose until a source exists.
        if (sourceState.value == null) return

        viewModelScope.launch(Dispatchers.IO) {
            val photo = resizeForExport(composePhoto(photoInfo), photoInfo.ratioValue)
            val result = SaveState(writeImage(photo), photoInfo, action)
            // sharePhoto later looks the result up by comparing photoInfo with ==.
            savedResults.add(result)
            saveState.update { result }
        }
    }

    fun sharePhoto(photoInfo: PhotoInfo) {
        // Reusing a saved file skips composing again. Changing the action to SHARE gives the
        // StateFlow a new value, so the screen opens the chooser.
        val saved = savedResults.firstOrNull { it.photoInfo == photoInfo }
        if (saved != null) {
            saveState.update { saved.copy(action = SaveAction.SHARE) }
        } else {
            launchSave(photoInfo, SaveAction.SHARE)
        }
    }

    override fun getBitmapHandler(): ImageStorage = bitmapHandler as ImageStorage

    override fun getSubscriptionRepository(): SubscriptionRepository = subscriptionRepository
}

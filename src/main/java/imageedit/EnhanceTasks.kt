package imageedit

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.network.EnhanceRequest
import com.bumptech.glide.c_2
import editor.EditorRepository
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.EnhanceTypes
import state.ErrorSource

/** Sends the loading message (a string resource) to the screen. */
class LoadingMessageTask(private val viewModel: EnhanceViewModel, private val messageRes: Int) {
    suspend operator fun invoke() {
        viewModel._events.send(viewModel.context.getString(messageRes))
    }
}

/** Writes the image being edited to the file that is uploaded (on IO), and offers it to the screen. */
class LoadImageTask(private val viewModel: EnhanceViewModel) {
    suspend operator fun invoke() {
        val bitmap = EditorRepository.getSourceImage() ?: return
        viewModel.sourceUrl = EditorRepository.writeCacheImage(viewModel.context, bitmap, "enhance_source.jpg").path
        viewModel._pendingImage.value = bitmap
    }
}

/** Enhances the image at the view model's scale. */
class ProcessImageTask(private val viewModel: EnhanceViewModel) {
    suspend operator fun invoke() = viewModel.enhance(viewModel.currentScale)
}

/** Offers the variants of every face. */
class AllFacesStateTask(private val viewModel: EnhanceViewModel) {
    suspend operator fun invoke() {
        viewModel._faceInfos.value = viewModel._faceInfos.value.copy(faces = viewModel.faces)
    }
}

/** Offers the variants of the one face chosen. */
class SingleFaceStateTask(private val viewModel: EnhanceViewModel, private val state: SingleFaceState) {
    suspend operator fun invoke() {
        val faces = viewModel.faces.filter { it.faceId == state.faceId }
        viewModel._faceInfos.value = viewModel._faceInfos.value.copy(faces = faces)
    }
}

/** Puts the chosen variant (each face's value) into every face of faceValues, then shows the image. */
class ApplyAllFacesTask(private val viewModel: EnhanceViewModel, private val faceValues: Map<String, Int>) {
    suspend operator fun invoke() {
        faceValues.keys.forEach { viewModel.putFace(it) }
        viewModel.showImage()
    }
}

/** Puts the chosen variant into the one face chosen, then shows the image. */
class ApplySingleFaceTask(private val viewModel: EnhanceViewModel, private val state: SingleFaceState) {
    suspend operator fun invoke() {
        viewModel.putFace(state.faceId)
        viewModel.showImage()
    }
}

/**
 * Sends the image to the backend to be enhanced at scale, on IO (free users watch the rewarded ad
 * meanwhile, through loadAds). The enhanced image is downloaded to a file and becomes the result,
 * and its faces the ones offered; a failure goes to the error dialog, whose retry enhances again.
 */
suspend fun EnhanceViewModel.enhance(scale: Int) {
    if (sourceUrl.isEmpty()) return
    _loadAds.value = !c_2.W()
    showLoading(EnhanceTypes.ENHANCE)
    val response = try {
        ZoomRequestJob(this, scale, object : EnhanceRequest {})()
    } catch (e: IOException) {
        null
    }
    val body = response?.body()
    val url = body?.outputImages?.firstOrNull()
    val bitmap = url?.let { loadBitmap(it) }
    _loadAds.value = false
    if (body == null || url == null || bitmap == null) {
        emitError(response?.code() ?: 1600, ErrorSource.ENHANCE)
        return
    }
    val file = EditorRepository.writeCacheImage(context, bitmap, "enhance_result.png")
    enhanceResult = body
    resultUrl = url
    imageUrl = file.path
    stepIndex = 0
    currentScale = scale
    isEnhanced = true
    faceInfoList = body.additionalFaces.orEmpty()
    _faceInfos.value = FaceListState(body.numOfModels ?: 3, faceInfoList)
    _result.value = bitmap
    // Fewer faces than were found: the screen offers premium, which enhances them all.
    if (faceInfoList.size < (body.numOfTotalFace ?: 0)) _events.send(body)
}

/** Puts the chosen variant into one face; the image's file becomes the one saved with it. */
private suspend fun EnhanceViewModel.putFace(faceId: String) {
    croppedImageFlow.value = null
    withContext(Dispatchers.IO) {
        with(SaveFaceCropJob(this@putFace, ReadyState(faceId))) { invoke() }
    }
    croppedImageFlow.value?.let {
        imageUrl = it
        stepIndex++
    }
}

private fun EnhanceViewModel.showImage() {
    val path = imageUrl ?: return
    _result.value = File(path).inputStream().use { BitmapFactory.decodeStream(it) }
}

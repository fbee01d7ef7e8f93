@file:Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")

package ixvelio.app.remove.screen.skywizard

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import data.FileRepository
import editor.EditorRepository
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiService
import retrofit2.Response

/**
 * The coroutine blocks that the sky wizard's view model launches. Each takes the continuation
 * argument of the generated form it replaces, and ignores it.
 */

private val SkyWizardViewModel.state: MutableStateFlow<SkyWizardViewState>
    get() = uiState as MutableStateFlow<SkyWizardViewState>

private val SkyWizardViewModel.api: ApiService
    get() = call as ApiService

/** A load that failed, with its code: an HTTP status, or FileRepository's NO_NETWORK or LOAD_FAILED. */
private class LoadFailure(val code: Int) : Exception()

/** The body of the API's answer; LoadFailure when there is none. */
private suspend fun <T> body(request: suspend () -> Response<T>): T {
    val response = try {
        request()
    } catch (e: IOException) {
        throw LoadFailure(FileRepository.NO_NETWORK)
    }
    if (!response.isSuccessful) throw LoadFailure(response.code())
    return response.body() ?: throw LoadFailure(FileRepository.LOAD_FAILED)
}

/** The image at a URL, read off the main thread; null when it can't be had. */
private suspend fun loadBitmap(vm: SkyWizardViewModel, url: String?): Bitmap? =
    withContext(Dispatchers.IO) { FileRepository(vm.context, vm.api).loadBitmap(url) }

/** The photo being edited, as SkyWizardCoroutine prepares it, off the main thread. */
private suspend fun preparedImage(vm: SkyWizardViewModel): Bitmap? =
    withContext(Dispatchers.Default, SkyWizardCoroutine(vm, null) as suspend CoroutineScope.() -> Bitmap?)

/** Lists the sky backgrounds. */
class LoadBackgroundsCoroutine(private val vm: SkyWizardViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.state.update { it.copy(loadingList = true, errorCode = 0) }
        try {
            val backgrounds = body { vm.api.getSkyBackgrounds() }.backgrounds
            vm.state.update { it.copy(backgrounds = backgrounds, loadingList = false) }
        } catch (e: LoadFailure) {
            vm.state.update { it.copy(loadingList = false, errorCode = e.code) }
        }
    }
}

/** Shows the photo being edited. */
class LoadImageCoroutine(private val vm: SkyWizardViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val image = preparedImage(vm)
        vm.state.update { it.copy(image = image, errorCode = if (image == null) FileRepository.LOAD_FAILED else it.errorCode) }
    }
}

/**
 * Sends the photo to the API for its sky mask, which is white where the sky is, and keeps it the
 * other way round: opaque where the photo is not sky, the part composeMaskedBitmap cuts out.
 */
class LoadMaskCoroutine(private val vm: SkyWizardViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.state.update { it.copy(loadingMask = true, errorCode = 0) }
        try {
            val image = preparedImage(vm) ?: throw LoadFailure(FileRepository.LOAD_FAILED)
            val file = withContext(Dispatchers.IO) { EditorRepository.writeCacheImage(vm.context, image, "sky_image.jpg") }
            val url = body { vm.api.generateSkyMask(com.bumptech.glide.f_2.imagePart(file, "image")) }.outputImage
            val skyMask = loadBitmap(vm, url) ?: throw LoadFailure(FileRepository.LOAD_FAILED)
            val mask = withContext(Dispatchers.Default) {
                Bitmap.createBitmap(skyMask.width, skyMask.height, Bitmap.Config.ARGB_8888).also {
                    // Alpha becomes 255 minus red; the colour is dropped.
                    val invert = ColorMatrix(
                        floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, -1f, 0f, 0f, 0f, 255f)
                    )
                    Canvas(it).drawBitmap(skyMask, 0f, 0f, Paint().apply { colorFilter = ColorMatrixColorFilter(invert) })
                }
            }
            vm.state.update { it.copy(mask = mask, loadingMask = false) }
        } catch (e: LoadFailure) {
            vm.state.update { it.copy(loadingMask = false, errorCode = e.code) }
        }
    }
}

/**
 * Follows the state: a chosen tile becomes the shown sky, the shown sky's image is fetched
 * whenever it changes (also by undo, redo and revert), and the sky layer is drawn again whenever
 * the photo, mask, sky, opacity or blend change.
 */
class CollectUpdatesCoroutine(private val vm: SkyWizardViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { vm.state.mapNotNull { it.selectEvent }.distinctUntilChanged().collect { select(vm, it.value) } }
        scope.launch { vm.state.map { it.skyUrl }.distinctUntilChanged().collectLatest { loadSky(vm, it) } }
        vm.state.map { listOf(it.image, it.mask, it.sky, it.opacity, it.blend) }.distinctUntilChanged()
            .collectLatest { drawSkyLayer(vm) }
    }
}

/** Draws the sky layer again from the state as it is. */
class RefreshCoroutine(private val vm: SkyWizardViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = drawSkyLayer(vm)
}

/**
 * A chosen sky other than the shown one goes on the undo stack, which empties the redo stack, and
 * is shown. Choosing the shown sky again fetches it again if its image is missing.
 */
private suspend fun select(vm: SkyWizardViewModel, index: Int) {
    SkyWizardViewModel.resetState(vm)
    val state = vm.state.value
    val url = state.backgrounds?.getOrNull(index)?.imageUrl ?: return
    if (url != state.skyUrl) {
        vm.undoStack.push(url)
        vm.redoStack.clear()
        vm.state.update { it.copy(skyUrl = url) }
    } else if (state.sky == null) {
        loadSky(vm, url)
    }
}

/** Fetches the image of the shown sky (none when url is null); its tile spins meanwhile. */
private suspend fun loadSky(vm: SkyWizardViewModel, url: String?) {
    if (url == null) {
        vm.state.update { it.copy(sky = null, loadingUrl = null) }
        return
    }
    vm.state.update { it.copy(loadingUrl = url) }
    val sky = loadBitmap(vm, url)
    vm.state.update { it.copy(sky = sky, loadingUrl = null, errorCode = if (sky == null) FileRepository.LOAD_FAILED else it.errorCode) }
}

private suspend fun drawSkyLayer(vm: SkyWizardViewModel) {
    val state = vm.state.value
    val layer = withContext(Dispatchers.Default) { skyLayer(vm, state) }
    vm.state.update { it.copy(skyLayer = layer) }
}

/**
 * The layer over the photo: the sky fitted to the photo at opacity with the mask cut out
 * (composeMaskedBitmap), and the sky laid under it at up to a quarter strength as blend goes to
 * 100, so the rest of the photo takes on the sky's light. Null until photo, mask and sky are all
 * there.
 */
private fun skyLayer(vm: SkyWizardViewModel, state: SkyWizardViewState): Bitmap? {
    val image = state.image ?: return null
    val mask = state.mask ?: return null
    val sky = state.sky ?: return null
    val layer = SkyWizardViewModel.composeMaskedBitmap(vm, sky, mask, state.opacity, image.width, image.height)
    val tint = Paint(Paint.FILTER_BITMAP_FLAG)
    tint.alpha = (state.blend / 100f * 64).toInt()
    tint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
    Canvas(layer).drawBitmap(EditorRepository.cropBitmap(sky, image.width, image.height, null)!!, 0f, 0f, tint)
    return layer
}

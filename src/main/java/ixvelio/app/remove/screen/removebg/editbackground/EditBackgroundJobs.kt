@file:Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")

package ixvelio.app.remove.screen.removebg.editbackground

import android.graphics.Bitmap
import android.net.Uri
import app.remove.ui.HostActivity
import dn.ScreenEvent
import editor.EditorRepository
import ixvelio.app.remove.network.ApiCall
import ixvelio.app.remove.network.model.CustomResult
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import model.SubscriptionInfo
import network.ApiService
import retrofit2.Response
import uistate.UiMessage

/**
 * The blocks the edit-background screen and its view model launch. Each takes the continuation
 * argument of the generated form it replaces, and ignores it.
 */

/** Shows the message over the screen in the host's loading view: its text, or "" without a resource. */
class CounterCollector(private val messageRes: Int?, private val fragment: EditBackgroundFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.activity as? HostActivity)?.showLoading(messageRes?.let { fragment.getString(it) } ?: "")
    }
}

/** With no message, takes the host's loading view away. */
class FallbackCollector(private val fragment: EditBackgroundFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.activity as? HostActivity)?.hideLoading()
    }
}

/** The loading of the backgrounds, which the error dialog's retry runs again. */
object LoadBackgrounds : ScreenEvent

private val EditBackgroundViewModel.api: ApiService
    get() = call as ApiService

private fun EditBackgroundViewModel.update(change: (EditBackgroundUiModel) -> EditBackgroundUiModel) {
    while (true) {
        val current = state.value as EditBackgroundUiModel
        if (state.compareAndSet(current, change(current))) return
    }
}

private fun EditBackgroundUiModel.changed(
    backgrounds: List<BackgroundTab>? = this.backgrounds,
    selection: hj.g_2? = this.selection,
    isSaved: Boolean = this.isSaved,
    savedResult: Any? = this.savedResult,
    message: UiMessage? = this.message,
    counter: Int? = this.counter,
) = EditBackgroundUiModel(initialImage, backgrounds, selectedTabIndex, selection, opacity, blur, backgroundTransform, transform, isSaved,
    savedResult, message, counter)

/** A load that failed, with its code: an HTTP status, or no network. */
private class LoadFailure(val code: Int) : IOException()

/** The body of the API's answer; LoadFailure when there is none. */
private suspend fun <T> body(request: suspend () -> Response<T>): T = when (val result = ApiCall(request)) {
    is CustomResult.Success -> result.data
    is CustomResult.Error -> throw LoadFailure(result.errorCode)
}

/**
 * Lists the backgrounds, fetches each one's image to a file, and makes them the tabs, the selected
 * tab's background the selection; the loading view shows meanwhile. A colour (such as "#FFFFFF")
 * in place of an image is a colour background. A failure goes to the error dialog.
 */
class LoadBackgroundsJob(private val vm: EditBackgroundViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.update { it.changed(message = UiMessage(0)) }
        val choices = try {
            body { vm.api.getBackgrounds() }.backgrounds.mapIndexed { index, background ->
                if (background.imageUrl.startsWith("#")) return@mapIndexed hj.g_2(ColorBackground(background.name), background.imageUrl)
                val image = body { vm.api.downloadFile(background.imageUrl) }
                val file = File(vm.context.cacheDir, "background_$index")
                withContext(Dispatchers.IO) { image.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } } }
                hj.g_2(OpacityBackground(background.name), file.path)
            }
        } catch (e: IOException) {
            vm.update { it.changed(message = null) }
            vm.emitError((e as? LoadFailure)?.code ?: ApiCall.NO_NETWORK, LoadBackgrounds)
            return
        }
        vm.choices = choices
        vm.update { model ->
            model.changed(backgrounds = choices.map { it.c as BackgroundTab }, selection = choices.getOrNull(model.selectedTabIndex), message = null)
        }
    }
}

/** Keeps the saves left of background removal in the state. */
class SavesLeftJob(private val vm: EditBackgroundViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (vm.subscriptionState as Flow<SubscriptionInfo>).collect { info -> vm.update { it.changed(counter = info.removeBackground) } }
    }
}

/** Writes the composed image as a PNG in the app's pictures and counts the save. */
class SaveJob(private val vm: EditBackgroundViewModel, private val image: Bitmap, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = EditorRepository.newPicture(vm.context, EditBackgroundViewModel.FEATURE)
        withContext(Dispatchers.IO) { file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        vm.recordFeatureUsage(EditBackgroundViewModel.FEATURE)
        vm.update { it.changed(isSaved = true, savedResult = Uri.fromFile(file)) }
    }
}

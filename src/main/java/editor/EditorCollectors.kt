@file:Suppress("UNUSED_PARAMETER")

package editor

import android.graphics.Bitmap
import ixvelio.app.remove.screen.editor.RemoveObjectActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** The screen's one-shot events, through RemoveObjectCallback 0. */
class ScreenStateCollector(private val activity: RemoveObjectActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observeEditorEvents(activity)
}

/** The UI state, through EditorStateUpdater. */
class UiStateCollector(private val activity: RemoveObjectActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.observeUiState()
}

/** The image shown, onto the pad. */
class BitmapCollector(private val activity: RemoveObjectActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.observeBanner()
}

/** The free uses left, onto the save button. */
class CounterCollector(private val activity: RemoveObjectActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.collectRemoveState()
}

/** The ids of the removed objects, out of the pad and the AI list. */
class ExcludedIdsCollector(private val activity: RemoveObjectActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.observeSecondary()
}

/** The photo to edit: the one handed to the screen, else the shared source image. */
class LoadReadOnlyBitmap(private val viewModel: RemoveObjectViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? =
        viewModel.sourceUri?.let { viewModel.getBitmapHandler().openImage(viewModel.appContext, it) } ?: EditorRepository.getSourceImage()
}

/** A result image by its URL (null for none). */
class LoadResultBitmap(private val url: String?, completion: Continuation<*>?, private val viewModel: RemoveObjectViewModel) :
    suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? = viewModel.fileRepository.loadBitmap(url)
}

/** Whether an interstitial is loading, into the UI state. */
class LoadStateCoroutine(private val viewModel: RemoveObjectViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) = viewModel.uiState.update { it.copy(isAdLoading = value) }
}

/*
 * Runs one erase request through EraseObjectTask on the IO dispatcher, using the view model's
 * current image, history, selection, strokes and unused prompts. Errors reach emitError with
 * ErrorSource.ERASE, and a result that is neither Success nor Error ends the call silently. On
 * success the view model's bitmap, fallback id and erase state are updated, with finishErase last.
 */
package editor

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import common.isNetworkAvailable
import editor.RemoveObjectViewModel.Companion.applyEraseResult
import erase.EraseResult
import repository.EraseObjectTask
import ixvelio.app.remove.network.model.CustomResult
import state.ErrorSource

suspend fun processEraseResult(
    viewModel: RemoveObjectViewModel,
    bitmap: Bitmap?,
    strokeList: List<*>,
    includeHistory: Boolean,
    imgBase64: Boolean
) {
    // Offline, no request is sent and error 1600 is emitted instead.
    if (!isNetworkAvailable(viewModel.context)) {
        viewModel.emitError(1600, ErrorSource.ERASE)
        return
    }

    val uiState = viewModel.uiState
    val featureOn = uiState.value.superEraseEnabled
    val sessionId = viewModel.getSessionId()
    val editHistory = viewModel.editHistory
    // Builds on the newest history item's image, or on the original image URL when history is
    // empty.
    val imageUrl = editHistory.items.lastOrNull()?.imageUrl ?: viewModel.originalImageUrl()
    val sourceBitmap = viewModel.readOnlyBitmap.value
    // An original entry carries no earlier result to build on.
    val resultUrl = editHistory.items.lastOrNull()?.takeIf { !it.isOriginal }?.resultUrl
    val selectedObjects = uiState.value.selectedObjects ?: emptyList()
    val pendingStrokes = viewModel.pendingStrokes
    // A prompt is sent only if its flag is true, it is unused and it is non-empty, else it is
    // null; for example, includeHistory false gives a null primaryPrompt.
    val primaryPrompt = uiState.value.primaryPrompt?.takeIf {
        includeHistory && !uiState.value.primaryPromptUsed && it.isNotEmpty()
    }
    val secondaryPrompt = uiState.value.secondaryPrompt?.takeIf {
        imgBase64 && !uiState.value.secondaryPromptUsed && it.isNotEmpty()
    }
    val result = withContext(
        Dispatchers.IO,
        EraseObjectTask(
            imageUrl,
            sourceBitmap,
            viewModel.fileRepository,
            resultUrl,
            bitmap,
            primaryPrompt,
            secondaryPrompt,
            featureOn,
            sessionId,
            selectedObjects,
            emptyList<Any>(),
            strokeList,
            pendingStrokes,
            null
        )
    )

    if (result !is CustomResult.Success) {
        if (result is CustomResult.Error) {
            viewModel.emitError(result.errorCode, ErrorSource.ERASE)
        }
        return
    }

    val eraseResult = result.data as EraseResult
    val response = eraseResult.response
    val responseSessionId = response.sessionId
    // Keeps only the first session id, so a later response never replaces an existing fallbackId.
    if (responseSessionId != null && viewModel.fallbackId == null) {
        viewModel.fallbackId = responseSessionId
    }
    val resultBitmap = eraseResult.bitmap
    if (resultBitmap != null) {
        viewModel.bitmapState.value = resultBitmap
    }
    viewModel.applyEraseResult(response, eraseResult.objects, includeHistory, imgBase64)
    viewModel.finishErase()
}

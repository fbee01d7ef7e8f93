/*
 * Runs a text scan on the IO dispatcher behind a loading message, sending fallbackId as the
 * session, then stores the result's detection flag and mask URL in the UI state or, on failure,
 * reports the error through handleError and hides the loading.
 */
package editor

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import editor.RemoveObjectViewModel.Companion.logFirstImageProcessed
import screenstate.DetectionCompletedEvent
import screenstate.HideLoading
import screenstate.ShowLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult

/**
 * Scans the current image for text that can be removed.
 */

@Suppress("UNCHECKED_CAST")
suspend fun RemoveObjectViewModel.scanText() {
    emitUiEvent(ShowLoading(listOf(R.string.remove_text_scanning_message)))
    val result = withContext(Dispatchers.IO) {
        fileRepository.scanText(fallbackId)
    }
    when (result) {
        is CustomResult.Success -> {
            // Only the first successful scan sets fallbackId; a non-null id is kept and passed to
            // every later scan.
            if (fallbackId == null) fallbackId = result.data.sessionId
            uiState.update {
                it.copy(
                    showSuggestionHint = result.data.isDetected,
                    textMaskUrl = result.data.maskUrl
                )
            }
            // If text is found, DetectionCompletedEvent is emitted; if not, a no-text event is logged and
            // HideLoading is emitted.
            emitUiEvent(
                if (result.data.isDetected) DetectionCompletedEvent
                else {
                    val bundle = Bundle()
                    Firebase.analytics.logEvent("REMOVE_OBJECT_AUTOAI_TEXT_NO_TEXT", bundle)
                    HideLoading
                }
            )
            // Runs on every successful scan, whether or not text was found.
            logFirstImageProcessed()
        }

        is CustomResult.Error -> {
            // The loading is hidden only after handleError, so error handling runs while the
            // loading screen is still up.
            handleError(result.errorCode, AutoAI.INSTANCE)
            emitUiEvent(HideLoading)
        }

    }

}

/*
 * Runs an object scan on the IO dispatcher behind a loading message. On success it keeps the
 * session id, stores the prompt and detected areas in the UI state, decides whether the once-only
 * loading flag applies, and logs the scan duration. On failure it reports the error and hides the
 * loading.
 */
package editor

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import datastore.dataStore
import editor.RemoveObjectViewModel.Companion.logFirstImageProcessed
import screenstate.DetectionCompletedEvent
import screenstate.HideLoading
import screenstate.ShowLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.util.LOADING_SHOWN_KEY

/**
 * Scans the current image for removable objects and logs how long the scan took.
 */

@Suppress("UNCHECKED_CAST")
suspend fun RemoveObjectViewModel.scanObjects(currentTimeSeconds: Double) {
    emitUiEvent(
        ShowLoading(
            listOf(R.string.loading_scanning_object_message, R.string.loading_finding_suggestion_message)
        )
    )
    val result = withContext(Dispatchers.IO) {
        fileRepository.scanObjects(fallbackId)
    }
    when (result) {
        is CustomResult.Success -> {
            // Only the first successful scan sets fallbackId; later scans send it and keep it.
            if (fallbackId == null) fallbackId = result.data.sessionId
            val currentUiStateValue = uiState.value
            // True only when a banner has been shown and has loaded, and LOADING_SHOWN_KEY is not
            // yet stored as true (a missing key counts as false); runBlocking blocks this thread
            // for the first DataStore read.
            val shouldShowLoading =
                currentUiStateValue.hasEverShownBanner && currentUiStateValue.bannerAdLoaded && !runBlocking {
                    com.bumptech.glide.Preferences.getContext().dataStore.data.first()[LOADING_SHOWN_KEY] ?: false
                }
            val isRequireAutoRemoveObject = !shouldShowLoading && result.data.objectAreas.isNotEmpty()
            uiState.update {
                it.copy(
                    autoAiPrompt = result.data.prompt,
                    detectedObjects = result.data.objectAreas,
                    showSuggestionHint = isRequireAutoRemoveObject,
                    shouldShowLoading = shouldShowLoading
                )
            }
            // delayedInit stores the key, so later scans get false here once that write finishes.
            if (shouldShowLoading) viewModelScope.launch { delayedInit() }
            emitUiEvent(if (result.data.prompt.isEmpty()) HideLoading else DetectionCompletedEvent)
            val endTimeSeconds = System.currentTimeMillis()
            // Divides the difference by 1000 and formats it to one decimal; a difference of 2345
            // gives "2.3".
            val duration = (endTimeSeconds - currentTimeSeconds) / 1000
            val elapsedTime = "%.1f".format(duration)
            val sessionId = fallbackId
            val bundle = Bundle().apply {
                putString("session_id", sessionId.orEmpty())
                putString("duration", elapsedTime)
            }
            Firebase.analytics.logEvent("REMOVE_OBJECT_SCAN_OBJECTS", bundle)
            logFirstImageProcessed()
        }

        is CustomResult.Error -> {
            handleError(result.errorCode, AutoAI.INSTANCE)
            emitUiEvent(HideLoading)
        }
    }
}

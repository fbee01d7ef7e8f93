package editor

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import screenstate.HideLoading
import screenstate.ImageSavedEvent
import screenstate.ShowLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Renders the edits of the undo stack into the final image and saves it.
 */

@Suppress("UNCHECKED_CAST")
suspend fun RemoveObjectViewModel.saveAndRemoveObject(saveQuality: SaveQuality) {
    emitUiEvent(ShowLoading(emptyList()))
    val readOnlyBitmap = readOnlyBitmap.value

    // Newest first, one entry per objectName and isAdded pair: with entries A added (m1) then A
    // added (m2), only m2 is kept. A null maskUrl becomes "".
    val urlsToDelete = editHistory.undoStack
        .reversed()
        .distinctBy { it.objectName to it.isAdded }
        .map { it.maskUrl ?: "" }

    currentImage = withContext(Dispatchers.IO) {
        fileRepository.removeObjects(readOnlyBitmap, urlsToDelete, saveQuality)
    }

    // A null result goes to handleError with code 1400; usage is recorded only when an image is
    // returned.
    if (currentImage == null) {
        handleError(1400, SaveImage(saveQuality))
    } else {
        recordFeatureUsage("remove_object")
    }

    // Only a produced image counts as saved; a failed save just hides the loading.
    emitUiEvent(if (currentImage != null) ImageSavedEvent else HideLoading)

    needsReload = currentImage != null

    // Logs at most once, because the flag is cleared right after.
    if (isRemoveEnabled && currentImage != null) {
        val bundle = Bundle().apply { putString("session_id", getSessionId()) }
        Firebase.analytics.logEvent("FIRST_TIME_SAVED_SUCCESSFULLY", bundle)
        isRemoveEnabled = false
    }

}

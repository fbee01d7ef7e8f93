/*
 * Undoes the newest erase. It moves that entry from the undo stack to the redo stack, then shows
 * the previous result or reloads the original, and removes the entry's object ids from the
 * selection. UndoEditCoroutine wraps it for launch with a scope.
 */
@file:Suppress("UNUSED_PARAMETER")

package editor

import androidx.lifecycle.viewModelScope
import collection.peekOrNull
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import screenstate.RefreshEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun RemoveObjectViewModel.undoEdit() {
    val history = editHistory
    val entryForApply = history.undoStack.pop()
    history.redoStack.push(entryForApply)

    // Nothing left to undo: reload the original image, otherwise show the previous result
    if (history.undoStack.isEmpty()) {
        loadImage()
    } else {
        val imageToLoad = history.undoStack.peekOrNull()?.imageUrl ?: ""
        // Loads the new top entry's imageUrl, or "" if it has none.
        viewModelScope.launch { publishResultBitmap(this@undoEdit, imageToLoad) }
    }

    uiState.update {
        it.copy(
            canUndo = history.canUndo(), canRedo = history.canRedo()
        )
    }
    needsReload = false
    // removeAll drops every matching id, including equal ids added by other erases.
    selectedObjectIds.removeAll(entryForApply.objectIds)
    processingSignal.emit(selectedObjectIds.toList())
    emitUiEvent(RefreshEvent)
}

/** undoEdit in the form Java launches. */
class UndoEditCoroutine(private val viewModel: RemoveObjectViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.undoEdit()
}

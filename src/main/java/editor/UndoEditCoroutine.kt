package editor

import androidx.lifecycle.viewModelScope
import collection.peekOrNull
import event.RefreshEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun RemoveObjectViewModel.undoEdit() {
    val history = editHistory
    // The undo stack must not be empty here. The popped entry moves to redo so it can be
    // reapplied.
    val entryForApply = history.undoStack.pop()
    history.redoStack.push(entryForApply)

    // Nothing left to undo: reload the original image, otherwise show the previous result
    if (history.undoStack.isEmpty()) {
        loadImage()
    } else {
        // An empty string is used when the new top entry has no image.
        val imageToLoad = history.undoStack.peekOrNull()?.image ?: ""
        viewModelScope.launch { PublishResultBitmapCoroutine(imageToLoad) }
    }

    uiState.update {
        it.copy(
            canUndo = history.canUndo(), canRedo = history.canRedo()
        )
    }
    needsReload = false
    // Drop only this entry's ids so the emitted selection matches the remaining history.
    selectedObjectIds.removeAll(entryForApply.selectedIds)
    processingSignal.emit(selectedObjectIds.toList())
    emitUiEvent(RefreshEvent)
}

package editor

import event.EditorReset
import kotlinx.coroutines.flow.update

/**
 * Clears the edit history and the current selection.
 */

suspend fun RemoveObjectViewModel.resetEditor() {
    // Both stacks are emptied, which is why canUndo and canRedo are set to false directly.
    editHistory.undoStack.clear()
    editHistory.redoStack.clear()
    resetSelection()
    selectedObjectIds.clear()
    // The empty set tells processing observers that nothing is selected.
    processingSignal.emit(emptySet())
    emitUiEvent(EditorReset)
    uiState.update {
        it.copy(
            canUndo = false,
            canRedo = false
        )
    }
}

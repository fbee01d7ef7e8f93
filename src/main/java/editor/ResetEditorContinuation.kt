/*
 * Empties both history stacks and the selection, notifies observers, then turns undo and redo off;
 * ResetEditorContinuation runs it as a suspend (CoroutineScope) -> Unit and keeps no completion.
 */
@file:Suppress("UNUSED_PARAMETER")

package editor

import screenstate.EditorReset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Clears the edit history and the current selection.
 */

suspend fun RemoveObjectViewModel.resetEditor() {
    editHistory.undoStack.clear()
    editHistory.redoStack.clear()
    resetSelection()
    selectedObjectIds.clear()
    // An empty list tells collectors of processingSignal that no ids are selected any longer.
    processingSignal.emit(emptyList())
    emitUiEvent(EditorReset)
    uiState.update {
        it.copy(
            canUndo = false,
            canRedo = false
        )
    }
}

/** resetEditor in the form Java launches. */
class ResetEditorContinuation(private val viewModel: RemoveObjectViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.resetEditor()
}

@file:Suppress("UNUSED_PARAMETER")

package editor

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import screenstate.RedoEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Moves the latest undone edit back onto the undo stack and restores its state.
 */

@Suppress("UNCHECKED_CAST")
suspend fun RemoveObjectViewModel.loadSession() {
    // Pop history
    val state = editHistory.redoStack.pop()
    // The popped state goes back on the undo stack so it can be undone again.
    editHistory.undoStack.push(state)

    val imageUrl = state.imageUrl ?: ""
    // A null imageUrl is published as an empty string; publishing runs in its own coroutine, so
    // the steps below don't wait for it.
    viewModelScope.launch { publishResultBitmap(this@loadSession, imageUrl) }

    // Selected objects
    selectedObjectIds.addAll(state.objectIds)
    // Restored ids are added to the current selection rather than replacing it.
    val selectedObjs = selectedObjectIds.distinct().toSet()
    processingSignal.emit(selectedObjs.toList())
    uiState.update {
        it.copy(
            canUndo = editHistory.canUndo(),
            canRedo = editHistory.canRedo()
        )
    }
    emitUiEvent(RedoEvent)

}

/** loadSession in the form Java launches. */
class LoadSessionContinuation(private val viewModel: RemoveObjectViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadSession()
}

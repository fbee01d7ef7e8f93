/*
 * Applies each UI state through EditorStateUpdater; collectLatest cancels an unfinished update as
 * soon as a newer state arrives.
 */
@file:Suppress("UNCHECKED_CAST")

package editor

import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.screen.editor.RemoveObjectActivity

suspend fun RemoveObjectActivity.observeUiState() {
    getViewModel().uiState.collectLatest { state ->
        (EditorStateUpdater(this@observeUiState, null) as suspend (EditorUiState) -> Unit)(state)
    }

}

package editor

import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.screen.editor.RemoveObjectActivity

suspend fun RemoveObjectActivity.observeUiState() {
    // collectLatest cancels an unfinished updateEditorState when a newer state arrives, so only
    // the latest state is fully applied.
    viewModel.uiState.collectLatest { state ->
        updateEditorState(state)
    }

}

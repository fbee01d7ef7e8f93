package editor

import ixvelio.app.remove.screen.editor.RemoveObjectActivity

/**
 * Binds uiEvents of the activity's view model to an EditorEventCollector built on the activity.
 */
suspend fun observeEditorEvents(activity: RemoveObjectActivity) {
    val stateFlow = activity.viewModel.uiEvents
    stateFlow.e(EditorEventCollector(activity, 0))
}

package editor

import ixvelio.app.remove.screen.editor.RemoveObjectActivity

/**
 * Binds uiEvents of the activity's view model to a RemoveObjectCallback built on the activity.
 */
suspend fun observeEditorEvents(activity: RemoveObjectActivity) {
    val stateFlow = activity.getViewModel().uiEvents
    stateFlow.collect(RemoveObjectCallback(activity, 0))
}

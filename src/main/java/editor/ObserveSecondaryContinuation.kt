package editor

import ixvelio.app.remove.screen.editor.RemoveObjectActivity

suspend fun RemoveObjectActivity.observeSecondary() {
    // The ids of the objects already removed: they leave the pad and the AI list.
    getViewModel().readOnlyProcessing.collect(RemoveObjectCallback(this, 2))

}

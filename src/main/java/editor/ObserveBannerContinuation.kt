package editor

import ixvelio.app.remove.screen.editor.RemoveObjectActivity

suspend fun RemoveObjectActivity.observeBanner() {
    // Null bitmaps are skipped; this suspends for as long as the flow runs.
    getViewModel().readOnlyBitmap.collect { bitmap ->
        RemoveObjectCallback(this, 1).emit(bitmap)
    }

}

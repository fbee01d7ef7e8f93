package ixvelio.app.remove.screen.removebg.editor

import android.graphics.Bitmap
import android.graphics.Rect
import dn.ScreenEvent
import java.util.Stack

/**
 * What the remove-background editor asks of its view model, and what comes back from it.
 */

/** The brush now erases or restores. */
class SelectMode(val drawMode: DrawMode)

/** The cut-out goes on to the background step. */
object EditBackground : ScreenEvent

/**
 * A cut-out to go on with: the image (transparent where the background was removed), the PNG file
 * it is written to, the area of the editor's image it covers, and the brush history that goes with it.
 */
class EditResult(
    val image: Bitmap,
    val path: String,
    val rect: Rect,
    val undoStack: Stack<Bitmap>,
    val redoStack: Stack<Bitmap>,
)

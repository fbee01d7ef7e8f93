package data

import model.EditEntry
import java.util.Stack

/**
 * The applied removals that can be undone, and the undone ones that can be redone.
 */
class EditHistory {
    @JvmField
    val undoStack = Stack<EditEntry>()

    @JvmField
    val redoStack = Stack<EditEntry>()

    /** The applied removals, oldest first. */
    val items: List<EditEntry> get() = undoStack

    fun canUndo(): Boolean = undoStack.isNotEmpty()

    fun canRedo(): Boolean = redoStack.isNotEmpty()
}

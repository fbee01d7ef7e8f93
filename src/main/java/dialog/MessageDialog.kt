/*
 * Collects a message dialog's settings in mutable properties and, on show, copies each onto a new
 * widget.MessageDialog before showing that. Changes made after show don't reach the shown dialog.
 */
package dialog

import android.view.Gravity
import androidx.fragment.app.FragmentManager

/**
 * The message dialog under the names the enhance screen sets; show hands them to
 * widget.MessageDialog.
 */
class MessageDialog {
    var title: String? = null
    var message: CharSequence? = null
    var positiveAction: (() -> Unit)? = null
    var negativeAction: (() -> Unit)? = null
    var isCancelable = true
    var imageRes: Int? = null
    var gravity = Gravity.START
    var dismissAction: (() -> Unit)? = null

    /**
     * Each call builds a fresh widget dialog, so one instance can be shown again with whatever
     * settings it holds at that call.
     */
    fun show(manager: FragmentManager, tag: String?) {
        val dialog = widget.MessageDialog()
        dialog.title = title
        dialog.message = message
        dialog.primaryAction = positiveAction
        dialog.secondaryAction = negativeAction
        dialog.isCancelable = isCancelable
        dialog.icon = imageRes
        dialog.messageGravity = gravity
        dialog.onDismiss = dismissAction
        dialog.show(manager, tag)
    }
}

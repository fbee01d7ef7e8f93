package app.remove.ui

import androidx.appcompat.app.AlertDialog
import ixvelio.app.remove.R

/**
 * A popup on the host asking whether to leave: the message, a button that stays (closing it and
 * running textClick), and a text button that leaves (closing it and running onTextClick).
 * Kotlin callers name the arguments, which a Java member would not allow.
 */
fun HostActivity.showPopup(message: String, textClick: () -> Unit, onTextClick: () -> Unit) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(R.string.popup_back_btn_stay) { _, _ -> textClick() }
        .setNegativeButton(R.string.popup_back_btn_leave) { _, _ -> onTextClick() }
        .show()
}

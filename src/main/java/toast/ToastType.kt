package toast

import androidx.annotation.ColorRes
import ixvelio.app.remove.R

/** The kind of a toast, which sets its background colour. */
enum class ToastType(@ColorRes val backgroundColor: Int) {
    WARNING(R.color.toast_warning_background)
}

package toast

import androidx.annotation.DrawableRes
import tracking.ToastTrackingEvent

/** What a [ToastPresenter] shows (kind, text, icon) and the events it logs. */
class ToastBuilder {
    var type = ToastType.WARNING
    var text = ""

    /** 0 for no icon. */
    @DrawableRes
    var iconRes = 0
    var launchEvent: ToastTrackingEvent? = null
    var autoDismissEvent: ToastTrackingEvent? = null
    var tapCloseEvent: ToastTrackingEvent? = null
}

package tracking

import android.os.Bundle

/** An analytics event a toast logs under [name] when it is shown or closed. */
class ToastTrackingEvent(val name: String) {

    fun log() {
        Analytics.getInstance().a.logEvent(null, name, Bundle(), false)
    }
}

package tracking

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/** An analytics event a toast logs under [name] when it is shown or closed. */
class ToastTrackingEvent(val name: String) {

    fun log() {
        Firebase.analytics.logEvent(name, Bundle())
    }
}

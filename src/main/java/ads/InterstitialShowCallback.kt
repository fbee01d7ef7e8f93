package ads

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** A caller waiting for a shown interstitial: resumed with true once the ad has closed. */
class InterstitialShowCallback(private val cont: CancellableContinuation<Boolean>) {

    fun onClosed() {
        AdManager.interstitialShowCallbacks.remove(this)
        if (cont.isActive) {
            cont.resume(true)
        }
    }
}

package ads

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** A caller waiting for an interstitial to load: resumed with true once the ad is ready. */
class InterstitialLoadCallback(private val cont: CancellableContinuation<Boolean>) {

    fun onReady() {
        AdManager.interstitialLoadCallbacks.remove(this)
        if (cont.isActive) {
            cont.resume(true)
        }
    }
}

package ads

import kotlinx.coroutines.CoroutineScope

class AdStateCollector {
    // Waits until an interstitial has loaded; callers bound the wait with a timeout.
    suspend operator fun CoroutineScope.invoke() {
        AdManager.awaitInterstitialReady()
    }

}

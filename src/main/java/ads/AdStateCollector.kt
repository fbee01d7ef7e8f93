package ads

import kotlinx.coroutines.CoroutineScope

class AdStateCollector {
    // Observes the interstitial loading state; callers bound the wait with a timeout.
    suspend operator fun CoroutineScope.invoke() {
        // Collecting a StateFlow never completes, so only the caller's timeout or cancellation
        // ends this.
        AdManager.interstitialReady.collect {
        }
    }

}

/*
 * Shows the remove-objects interstitial ad after a short pause; ShowInterstitialAdCoroutine wraps
 * it for launch with a scope.
 */
@file:Suppress("UNUSED_PARAMETER")

package editor

import ads.AdManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun showInterstitialAd() {
    // Waits 500 ms first; cancelling the coroutine during the wait skips the ad.
    delay(500)
    AdManager.showInterstitial("INT_Remove_Objects", true)
}

/** showInterstitialAd in the form Java launches. */
class ShowInterstitialAdCoroutine(completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showInterstitialAd()
    }
}

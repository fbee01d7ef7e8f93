package editor

import ads.AdManager
import kotlinx.coroutines.delay

suspend fun showInterstitialAd() {
    // Waits half a second before showing the interstitial ad.
    delay(500)
    AdManager.showInterstitial("INT_Remove_Objects", true)
}

package ads

import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener

/** Hands the SDK's interstitial events to the callbacks waiting in [AdManager]. */
class InterstitialListener : LevelPlayInterstitialListener {

    override fun onAdReady() {
        AdManager.interstitialLoadCallbacks.toList().forEach { it.onReady() }
    }

    override fun onAdClosed() {
        AdManager.interstitialShowCallbacks.toList().forEach { it.onClosed() }
    }
}

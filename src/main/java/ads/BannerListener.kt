package ads

import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
import um.BannerCallback

/** Tells the banner's caller when the SDK has loaded it. */
class BannerListener(private val callback: BannerCallback) : LevelPlayBannerListener {

    override fun onAdLoaded() {
        callback.onBannerLoaded()
    }
}

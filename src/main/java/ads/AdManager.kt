/*
 * Gates and shows IronSource ads and turns the SDK's callback style into suspending calls. Every
 * show and banner path asks shouldShowAd first, which reads consent, the placement's AdConfig and
 * stored counters. When an ad is ready, the caller's continuation is wrapped in a callback and
 * added to a shared list before the SDK call, so the coroutine resumes only when that callback is
 * completed. When none is ready, a load starts and true is returned at once.
 */
package ads

import android.app.Activity
import androidx.compose.ui.platform.c1_2
import an.AdConsent
import com.bumptech.glide.c_2
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import ixvelio.app.remove.R
import ixvelio.app.remove.ads.AdConfig
import um.BannerCallback
import kotlin.jvm.internal.Ref

object AdManager {
    var initialized = false
    /**
     * Built once on the first read of value, then reused by every shouldShowAd lookup.
     */
    val adConfigs: Lazy<Map<String, AdConfig>> = lazy(c1_2.q)

    val pendingCallbacks = mutableListOf<AdResponseConsumer<Boolean>>()

    /**
     * Each list gets one entry per waiting caller, added just before the matching SDK call.
     */
    val interstitialLoadCallbacks = mutableListOf<InterstitialLoadCallback>()
    val interstitialShowCallbacks = mutableListOf<InterstitialShowCallback>()
    val rewardedCallbacks = mutableListOf<RewardedCallback>()

    val interstitialReady = MutableStateFlow(false)

    suspend fun initSdk(activity: Activity) {
        if (initialized) {
            return
        }
        // Suspends until the continuation given to InitListener is resumed or the coroutine is
        // cancelled.
        suspendCancellableCoroutine<Unit> { cont ->
            //Consent parameters
            IronSource.setMetaData("do_not_sell", "true")

            IronSource.setMetaData("is_child_directed", "false")

            IronSource.setMetaData("AdMob_TFCD", "false")

            IronSource.setMetaData("AdMob_TFUA", "false")
            IronSource.setMetaData("AdMob_MaxContentRating", "MAX_AD_CONTENT_RATING_G")
            IronSource.setMetaData("AppLovin_AgeRestrictedUser", "false")

            IronSource.setMetaData("Facebook_IS_CacheFlag", "IMAGE")
            IronSource.setMetaData("META_Mixed_Audience", "true")

            // These listeners are attached only here, before init is called.
            IronSource.setLevelPlayInterstitialListener(InterstitialListener())
            IronSource.setLevelPlayRewardedVideoListener(RewardedListener())

            val advertisingId = IronSource.getAdvertiserId(activity)
            IronSource.setUserId(advertisingId)
            IronSource.init(
                activity,
                activity.getString(R.string.ironsource_app_key),
                InitListener(cont)
            )
        }

    }

    suspend fun awaitInterstitialReady(): Boolean {
        // Without consent shouldShowAd blocks every ad, so there is nothing to wait for.
        if (AdConsent.isConsentGiven().not()) {
            return true
        }
        if (IronSource.isInterstitialReady()) {
            return true
        }
        return suspendCancellableCoroutine { cont ->
            while (true) {
                val oldValue = interstitialReady.value
                if (interstitialReady.compareAndSet(oldValue, true)) {
                    break
                }
            }
            // Registered before loadInterstitial, so it is listed before the load can report back;
            // the result is whatever this callback resumes the continuation with.
            interstitialLoadCallbacks.add(
                InterstitialLoadCallback(
                    cont
                )
            )
            IronSource.loadInterstitial()
        }
    }


    /**
     * The first decisive rule wins: no consent gives false, an unknown placement true, then the
     * session, time and save limits; a null limit counts as 0 and turns that rule off.
     */
    fun shouldShowAd(placement: String): Boolean {
        if (AdConsent.isConsentGiven().not()) {
            return false
        }
        val adConfig = adConfigs.value[placement] ?: return true
        val sessionCounter = c_2.P(c_2.K(), "SESSION_COUNTER")

        val adNumberSessionFree = adConfig.numberSessionFreeAds ?: 0L
        // An enabled session limit decides alone: with a limit of 3, counters 1 to 3 give false
        // and 4 gives true.
        if (adNumberSessionFree > 0) {
            if (sessionCounter > adNumberSessionFree) {
                return true
            } else {
                return false
            }
        }
        val adTimeFree = adConfig.freeAdsTimeMs ?: 0L
        // With freeAdsTimeMs 60000, now minus the OPENED_APP_TIME value of 30000 gives false and
        // 60001 gives true.
        if (adTimeFree > 0 && c_2.L("first_launch", true, c_2.K())) {
            if (System.currentTimeMillis() - c_2.P(
                    c_2.K(), "OPENED_APP_TIME"
                ) > adTimeFree
            ) {
                return true
            } else {
                return false
            }
        }
        val adSaveNumFree = adConfig.numberSaveFreeAds ?: 0L
        // This rule can only block: with a limit of 2, c_2.S() of 1 gives false, 2 falls through
        // to true.
        if (adSaveNumFree > 0) {
            if (c_2.S() < adSaveNumFree) {
                return false
            }
        }
        return true
    }

    suspend fun showRewarded(placement: String): Boolean {
        if (shouldShowAd(placement).not()) {
            return true
        }
        if (IronSource.isRewardedVideoAvailable()) {
            // Each show gets its own callback and a fresh BooleanRef; the coroutine waits until
            // that callback resumes it.
            return suspendCancellableCoroutine { cont ->
                val callback = RewardedCallback(
                    cont,
                    Ref.BooleanRef()
                )
                rewardedCallbacks.add(callback)
                IronSource.showRewardedVideo()
            }
        } else {
            IronSource.loadRewardedVideo()
            return true
        }
    }

    suspend fun showInterstitial(placement: String, retry: Boolean): Boolean {
        if (shouldShowAd(placement).not()) {
            return true
        }
        if (retry && IronSource.isInterstitialReady().not()) {
            // Bounded to 10000 ms, because a load that never reports ready would wait forever.
            withTimeoutOrNull(10_000) {
                with(AdStateCollector()) { invoke() }
            }
        }
        val ready = IronSource.isInterstitialReady()
        if (ready) {
            return suspendCancellableCoroutine { cont ->
                interstitialShowCallbacks.add(
                    InterstitialShowCallback(
                        cont
                    )
                )
                IronSource.showInterstitial(placement)
            }
        } else {
            // Still not ready, even after a retry wait: requests a load and returns true at once.
            IronSource.loadInterstitial()
            return true
        }
    }


    fun loadBanner(
        activity: Activity,
        placement: String,
        callback: BannerCallback
    ): IronSourceBannerLayout? {
        if (shouldShowAd(placement).not()) {
            return null
        }
        // The listener is set before loadBanner so load results reach callback through
        // BannerListener.
        val banner = IronSource.createBanner(activity, ISBannerSize.BANNER)
        banner.levelPlayBannerListener = BannerListener(callback)
        IronSource.loadBanner(banner, placement)
        return banner
    }
}

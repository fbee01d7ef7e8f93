// Stand-in for the IronSource ad network SDK (its legacy static API): no network, and no ad UI but
// a loaded banner's grey strip. After init, loads are ready at once; a shown ad closes at once, and
// a rewarded video reports its reward before it closes. Before init nothing loads, as with the real
// SDK.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;

import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class IronSource {
    /** The advertising id a device reports when it gives none. */
    private static final String NO_ADVERTISING_ID = "00000000-0000-0000-0000-000000000000";

    private static boolean initialized;
    private static boolean interstitialLoaded;
    private static boolean rewardedLoaded;
    private static LevelPlayInterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoListener rewardedListener;

    private IronSource() {}

    /** Privacy settings for the mediated networks; the stand-in has none to pass them to. */
    public static void setMetaData(String key, String value) {}

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedListener = listener;
    }

    public static String getAdvertiserId(Context context) {
        return NO_ADVERTISING_ID;
    }

    /** The id the ad network reports the user under; the stand-in reports nothing. */
    public static void setUserId(String userId) {}

    /** The app key is ignored: the stand-in serves every app. */
    public static void init(Activity activity, String appKey, InitializationListener listener) {
        initialized = true;
        listener.onInitializationComplete();
    }

    public static boolean isInterstitialReady() {
        return interstitialLoaded;
    }

    public static void loadInterstitial() {
        if (!initialized) {
            return;
        }
        interstitialLoaded = true;
        if (interstitialListener != null) {
            interstitialListener.onAdReady();
        }
    }

    public static void showInterstitial(String placement) {
        if (!interstitialLoaded) {
            return;
        }
        interstitialLoaded = false;
        if (interstitialListener != null) {
            interstitialListener.onAdClosed();
        }
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedLoaded;
    }

    public static void loadRewardedVideo() {
        if (initialized) {
            rewardedLoaded = true;
        }
    }

    public static void showRewardedVideo() {
        if (!rewardedLoaded) {
            return;
        }
        rewardedLoaded = false;
        if (rewardedListener != null) {
            rewardedListener.onAdRewarded();
            rewardedListener.onAdClosed();
        }
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placement) {
        if (initialized && banner.getLevelPlayBannerListener() != null) {
            // A loaded banner shows as a plain grey strip of the standard banner's height.
            banner.setMinimumHeight(Math.round(50 * banner.getResources().getDisplayMetrics().density));
            banner.setBackgroundColor(0xFFCCCCCC);
            banner.getLevelPlayBannerListener().onAdLoaded();
        }
    }
}

// Stand-in for the IronSource SDK's interstitial listener: a load is ready, a shown ad closed.
package com.ironsource.mediationsdk.sdk;

public interface LevelPlayInterstitialListener {
    void onAdReady();

    void onAdClosed();
}

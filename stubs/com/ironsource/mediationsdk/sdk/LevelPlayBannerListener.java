// Stand-in for the IronSource SDK's banner listener: the banner has loaded.
package com.ironsource.mediationsdk.sdk;

public interface LevelPlayBannerListener {
    void onAdLoaded();
}

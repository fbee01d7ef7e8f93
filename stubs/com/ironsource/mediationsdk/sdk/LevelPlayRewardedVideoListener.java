// Stand-in for the IronSource SDK's rewarded video listener: the reward was earned, the video closed.
package com.ironsource.mediationsdk.sdk;

public interface LevelPlayRewardedVideoListener {
    void onAdRewarded();

    void onAdClosed();
}

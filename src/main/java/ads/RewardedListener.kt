package ads

import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener

/** Hands the SDK's rewarded video events to the callbacks waiting in [AdManager]. */
class RewardedListener : LevelPlayRewardedVideoListener {

    override fun onAdRewarded() {
        AdManager.rewardedCallbacks.toList().forEach { it.onRewarded() }
    }

    override fun onAdClosed() {
        AdManager.rewardedCallbacks.toList().forEach { it.onClosed() }
    }
}

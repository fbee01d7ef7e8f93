package ads

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * A caller waiting for a shown rewarded video: resumed when the video closes, with true only if
 * the reward was granted before that.
 */
class RewardedCallback(
    private val cont: CancellableContinuation<Boolean>,
    private val rewarded: vj.t_2
) {

    fun onRewarded() {
        rewarded.element = true
    }

    fun onClosed() {
        AdManager.rewardedCallbacks.remove(this)
        if (cont.isActive) {
            cont.resume(rewarded.element)
        }
    }
}

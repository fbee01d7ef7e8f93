package ads

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * A caller waiting for a shown rewarded video: resumed when the video closes, with true only if
 * the reward was granted before that.
 */
class RewardedCallback(
    private val cont: CancellableContinuation<Boolean>,
    private val rewarded: Ref.BooleanRef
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

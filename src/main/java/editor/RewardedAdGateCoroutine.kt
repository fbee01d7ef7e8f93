/*
 * Shows the rewarded ad for the save placement and runs the callback only if showRewarded returns
 * true; otherwise it shows a warning toast. RewardedAdGateCoroutine wraps the call as a suspend
 * function taking a scope, and it ignores both the scope and the completion.
 */
@file:Suppress("UNUSED_PARAMETER")

package editor

import ads.AdManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.editor.RemoveObjectActivity
import toast.ToastBuilder
import toast.ToastPresenter
import toast.ToastType
import tracking.ToastTrackingEvent

suspend fun RemoveObjectActivity.rewardedAdGate(onRewardEarned: () -> Unit) {
    if (AdManager.showRewarded("RV_Save_RemoveObjects")) {
        onRewardEarned()
    } else {
        // The toast's launch, auto-dismiss and tap-close actions each get their own tracking event
        // name.
        ToastPresenter(ToastBuilder().apply {
            type = ToastType.WARNING
            text = getString(R.string.toast_not_watch_ads)
            iconRes = R.drawable.ic_warning
            launchEvent = ToastTrackingEvent("TOAST_WATCH_ENTIRED_AD_LAUNCH")
            autoDismissEvent = ToastTrackingEvent("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS")
            tapCloseEvent = ToastTrackingEvent("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE")
        }).show(this)
    }
}

/** rewardedAdGate in the form Java launches. */
class RewardedAdGateCoroutine(
    private val activity: RemoveObjectActivity,
    private val onRewardEarned: () -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.rewardedAdGate(onRewardEarned)
}

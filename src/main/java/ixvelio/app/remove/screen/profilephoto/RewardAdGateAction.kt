/*
 * Called by the profile photo screen when rewarded ads are enabled. It suspends while the ad is
 * shown, so it needs a coroutine such as the activity's lifecycleScope.
 */
package ixvelio.app.remove.screen.profilephoto

import ads.AdManager

import tracking.ToastTrackingEvent

import ixvelio.app.remove.R

import toast.ToastBuilder
import toast.ToastPresenter
import toast.ToastType

/** Shows the rewarded ad and runs [onRewarded] when it was watched, otherwise warns the user. */
suspend fun ProfilePhotoActivity.rewardAdGateAction(onRewarded: () -> Unit) {
    // The string names the rewarded placement passed to AdManager.
    if (AdManager.showRewarded("RV_Profile_Photo")) {
        onRewarded()
    } else {
        // The toast carries three tracking events: when it appears, when it closes by itself and
        // when the user taps to close it.
        val toast = ToastBuilder()
        toast.type = ToastType.WARNING
        val message = getString(R.string.toast_not_watch_ads)
        toast.text = message
        toast.iconRes = R.drawable.ic_warning
        toast.launchEvent = ToastTrackingEvent("TOAST_WATCH_ENTIRED_AD_LAUNCH")
        toast.autoDismissEvent = ToastTrackingEvent("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS")
        toast.tapCloseEvent = ToastTrackingEvent("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE")
        ToastPresenter(toast).show(this)
    }
}

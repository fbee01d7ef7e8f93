/*
 * After half a second, tries to show the rewarded ad RV_Generate_Enhance; if AdManager reports
 * false, opens a centred, non-cancelable MessageDialog saying an ad must be watched, whose
 * positive and negative buttons go to EnhanceActionHandler with 1 and 2.
 */
package imageedit

import ads.AdManager
import android.view.Gravity
import dialog.MessageDialog
import kotlinx.coroutines.delay
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity

class RewardAdCheck(
    private val activity: EnhanceImageActivity
) {

    suspend operator fun invoke() {
        delay(500L)

        val aBoolean = AdManager.showRewarded("RV_Generate_Enhance")

        // A true result returns at once; only false leads to the dialog.
        if (!aBoolean) {
            val popupMessage = activity.getString(R.string.popup_error_must_watch_ad)

            val positiveAction = EnhanceActionHandler(activity, 1)
            val negativeAction = EnhanceActionHandler(activity, 2)

            val dialog = MessageDialog()
            dialog.title = ""
            dialog.message = popupMessage
            dialog.title = ""
            dialog.positiveAction = positiveAction
            dialog.negativeAction = negativeAction
            dialog.isCancelable = false
            dialog.imageRes = R.drawable.img_complete_view_rewarded_ad
            dialog.gravity = Gravity.CENTER
            dialog.dismissAction = null
            dialog.show(activity.supportFragmentManager, null)
        }
    }
}

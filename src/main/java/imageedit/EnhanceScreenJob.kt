/*
 * Offers the save interstitial without waiting for a load, then starts processing once the show
 * call returns, whatever its result.
 */
package imageedit

import ads.AdManager
import kotlinx.coroutines.CoroutineScope
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity

class EnhanceScreenJob(
    private val activity: EnhanceImageActivity,
) {
    suspend operator fun CoroutineScope.invoke() {
        AdManager.showInterstitial(
            placement = "INT_Save_Enhance",
            retry = false,
        )
        activity.viewModel.startProcessing()
    }
}

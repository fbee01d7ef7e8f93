/*
 * Feeds each loadAds value of the activity's view model to an EnhanceActivityCollector built with
 * 4.
 */
package imageedit

import ixvelio.app.remove.screen.enhance.EnhanceImageActivity

class EnhanceLoadAdsCollector(
    private val activity: EnhanceImageActivity
) {

    suspend operator fun invoke() {
        activity.viewModel.loadAds.collect(EnhanceActivityCollector(activity, 4))
    }
}

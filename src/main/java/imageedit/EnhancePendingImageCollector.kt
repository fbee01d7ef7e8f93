/*
 * Sends each pendingImage value of the activity's view model to an EnhanceActivityCollector built
 * with 3.
 */
package imageedit

import ixvelio.app.remove.screen.enhance.EnhanceImageActivity

class EnhancePendingImageCollector(
    private val activity: EnhanceImageActivity
) {

    suspend operator fun invoke() {
        activity.viewModel.pendingImage.collect(EnhanceActivityCollector(activity, 3))
    }
}

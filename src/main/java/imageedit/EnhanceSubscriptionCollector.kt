/*
 * Passes the view model's subscription state, mapped by StateMapper with 12, to
 * SubscriptionCollectBlock.
 */
package imageedit

import flows.StateMapper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity

class EnhanceSubscriptionCollector(
    private val activity: EnhanceImageActivity
) {

    suspend operator fun invoke() {
        val flowResource = activity.viewModel.subscriptionState
        // Repeated values are dropped, and collectLatest cancels a running block once a newer
        // value arrives.
        StateMapper(flowResource, 12).distinctUntilChanged()
            .collectLatest { value -> SubscriptionCollectBlock(activity)(value) }
    }
}

package editor

import billing.PremiumUserHelper
import com.bumptech.glide.Preferences
import common.collectEach
import common.distinctValues
import flows.StateMapper

/**
 * Hands the billing state's premium flag, each change once, to a BillingStateCollector bound to
 * viewModel.
 */
suspend fun collectBillingState(viewModel: RemoveObjectViewModel) {
    val billingState = PremiumUserHelper.getInstance(Preferences.getContext())
        .billingState()
    StateMapper(billingState, 23).distinctValues()
        .collectEach(BillingStateCollector(viewModel, null))
}

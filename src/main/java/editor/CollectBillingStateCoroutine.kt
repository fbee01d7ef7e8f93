package editor

import billing.PremiumUserHelper

/**
 * Hands the billing state, wrapped by y.k_2 and df.a_2.w, to a BillingStateCollector bound to
 * viewModel.
 */
suspend fun collectBillingState(viewModel: RemoveObjectViewModel) {
    val billingState = PremiumUserHelper.getInstance(com.bumptech.glide.c_2.K())
        .billingState()
    df.a_2.m(
        df.a_2.w(y.k_2(billingState, 23)),
        BillingStateCollector(viewModel, null)
    )
}

package ixvelio.app.remove.screen.restyle

import app.remove.ui.HostActivity
import app.remove.ui.SubscriptionViewModel
import dn.ScreenEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The restyle screen, with what ActivityResultHandler uses of it (the styles screen itself is not
 * in the project): its view model, which reads a purchase result.
 */
class RestyleActivity : HostActivity() {
    private val model: SubscriptionViewModel by viewModel()

    override fun getViewModel(): SubscriptionViewModel = model

    override fun handleEvent(event: ScreenEvent) {}

    override fun resetTitle() = setToolbarTitle("")
}

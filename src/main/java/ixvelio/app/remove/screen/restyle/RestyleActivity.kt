package ixvelio.app.remove.screen.restyle

import app.remove.ui.HostActivity
import app.remove.ui.SubscriptionViewModel
import app.remove.ui.screenViewModel
import dn.ScreenEvent

/**
 * The restyle screen, with what ActivityResultHandler uses of it (the styles screen itself is not
 * in the project): its view model, which reads a purchase result.
 */
class RestyleActivity : HostActivity() {
    private val model by lazy { screenViewModel { editor, subscriptions, api -> SubscriptionViewModel(editor, subscriptions, application, api) } }

    override fun getViewModel(): SubscriptionViewModel = model

    override fun handleEvent(event: ScreenEvent) {}

    override fun resetTitle() = setToolbarTitle("")
}

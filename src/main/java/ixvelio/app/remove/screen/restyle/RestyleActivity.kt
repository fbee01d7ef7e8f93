package ixvelio.app.remove.screen.restyle

import app.remove.ui.HostActivity
import app.remove.ui.SubscriptionViewModel
import app.remove.ui.screenViewModel
import dn.ScreenEvent

/**
 * The restyle screen. TODO(#5): its styles and view model; it holds what
 * ActivityResultHandler uses.
 */
class RestyleActivity : HostActivity() {
    private val model by lazy { screenViewModel { editor, subscriptions, api -> SubscriptionViewModel(editor, subscriptions, application, api) } }

    override fun getViewModel(): SubscriptionViewModel = model

    override fun handleEvent(event: ScreenEvent) {}

    override fun resetTitle() = setToolbarTitle("")
}

package ixvelio.app.remove.screen.skywizard

import app.remove.ui.HostActivity
import app.remove.ui.SubscriptionViewModel
import app.remove.ui.screenViewModel
import dn.ScreenEvent

/**
 * The sky wizard screen. TODO(#5): its layout and SkyWizardViewModel; it holds what
 * ActivityResultHandler and SavedImageAction use.
 */
class SkyWizardActivity : HostActivity() {
    private val model by lazy { screenViewModel { editor, subscriptions, api -> SubscriptionViewModel(editor, subscriptions, application, api) } }

    override fun getViewModel(): SubscriptionViewModel = model

    override fun handleEvent(event: ScreenEvent) {}

    override fun resetTitle() = setToolbarTitle("")
}

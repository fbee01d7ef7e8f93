package ixvelio.app.remove.screen.profilephoto

import app.remove.ui.HostActivity
import app.remove.ui.SubscriptionViewModel
import app.remove.ui.screenViewModel
import dn.ScreenEvent

/**
 * TODO(#5): stands for ProfilePhotoActivity.kt (still pending) with what ActivityResultHandler
 * uses: the action held back until the premium screen returns. Delete when that file compiles.
 */
class ProfilePhotoActivity : HostActivity() {
    @JvmField
    var pendingAction: Function0<Unit>? = null

    private val model by lazy { screenViewModel { editor, subscriptions, api -> SubscriptionViewModel(editor, subscriptions, application, api) } }

    override fun getViewModel(): SubscriptionViewModel = model

    override fun handleEvent(event: ScreenEvent) {}

    override fun resetTitle() = setToolbarTitle("")
}

package ixvelio.app.remove.screen.enhance

import app.remove.ui.HostActivity
import app.remove.ui.screenViewModel
import databinding.ActivityEnhanceImageBinding
import dn.ScreenEvent
import imageedit.EnhanceViewModel

/**
 * The enhance screen. TODO(#5): its layout and jobs; it holds what ActivityResultHandler and
 * SavedImageAction use.
 */
class EnhanceImageActivity : HostActivity() {
    @JvmField
    var binding: ActivityEnhanceImageBinding? = null

    private val model by lazy { screenViewModel { editor, subscriptions, api -> EnhanceViewModel(editor, subscriptions, application, api) } }

    override fun getViewModel(): EnhanceViewModel = model

    override fun handleEvent(event: ScreenEvent) {}

    override fun resetTitle() = setToolbarTitle("")
}

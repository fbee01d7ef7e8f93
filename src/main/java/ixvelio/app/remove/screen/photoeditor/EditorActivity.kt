package ixvelio.app.remove.screen.photoeditor

import app.remove.ui.HostActivity
import app.remove.ui.SubscriptionViewModel
import dn.ScreenEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The photo editor screen, with what ActivityResultHandler and SavedImageAction use of it (the
 * editor itself is not in the project): its view model, which reads a purchase result.
 */
class EditorActivity : HostActivity() {
    private val model: SubscriptionViewModel by viewModel()

    override fun getViewModel(): SubscriptionViewModel = model

    override fun handleEvent(event: ScreenEvent) {}

    override fun resetTitle() = setToolbarTitle("")

    companion object {
        /** A purchase came back: the screen reads premium and the uses left again. */
        @JvmStatic
        fun handlePurchaseResult(activity: EditorActivity) {
            activity.getViewModel().onPurchaseCompleted()
        }
    }
}

package ixvelio.app.remove.screen.removebg

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.remove.ui.HostActivity
import app.remove.ui.SubscriptionViewModel
import dn.ScreenEvent
import editor.EditorRepository
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment
import ixvelio.app.remove.screen.removebg.editbackground.LoadBackgrounds
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The remove-background screen: the main editor on the photo it was opened with
 * (Intent.EXTRA_STREAM), or on the photo being edited when it was given none.
 */
class RemoveBackgroundActivity : HostActivity() {
    private val model: SubscriptionViewModel by viewModel()

    override fun getViewModel(): SubscriptionViewModel = model

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.let { EditorRepository().openImage(this, it) }
            supportFragmentManager.beginTransaction().add(android.R.id.content, RemoveBackgroundMainEditorFragment()).commit()
        }
    }

    /** A failed action is run again by the step shown: the editor, or the background step. */
    override fun handleEvent(event: ScreenEvent) {
        when (val shown = supportFragmentManager.findFragmentById(android.R.id.content)) {
            is RemoveBackgroundMainEditorFragment -> shown.handleAction(event)
            is EditBackgroundFragment -> if (event === LoadBackgrounds) shown.viewModel.loadBackgrounds()
        }
    }

    override fun resetTitle() = setToolbarTitle("")
}

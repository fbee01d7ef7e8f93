@file:Suppress("UNUSED_PARAMETER")

package ixvelio.app.remove.screen.skywizard

import kotlinx.coroutines.flow.update

/**
 * The confirmed revert (mode 0, the only one the screen uses): both history stacks are emptied and
 * the photo goes back to its own sky at the starting opacity and blend.
 */
class SkyWizardDialogAction(private val activity: SkyWizardActivity, mode: Int) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.getViewModel()
        viewModel.undoStack.clear()
        viewModel.redoStack.clear()
        // 100 and 50 are the view model's starting opacity and blend.
        viewModel.uiState.update { (it as SkyWizardViewState).copy(skyUrl = null, opacity = 100f, blend = 50f) }
    }
}

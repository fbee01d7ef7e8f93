package editor

import android.view.View
import ixvelio.app.remove.screen.editor.RemoveObjectActivity

suspend fun RemoveObjectActivity.observeSecondary() {
    viewModel.readOnlyProcessing.collect { selectedObjects ->
        if (selectedObjects.isNotEmpty()) {
            // Any selected objects show the spinner and disable Done until the set is empty again.
            lottieLoadingIcon.visibility = View.VISIBLE
            lottieLoadingIcon.playAnimation()
            btnDone.disable()
        } else {
            lottieLoadingIcon.visibility = View.GONE
            lottieLoadingIcon.cancelAnimation()
            btnDone.enable()
        }
    }

}

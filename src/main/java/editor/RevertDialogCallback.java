/*
 * Runs one button of the revert popup. With variant 1 it starts the editor reset in the view
 * model's scope and then reloads the image. Any other variant returns without effect.
 */
package editor;

import kotlin.coroutines.EmptyCoroutineContext;

import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

/**
 * The revert popup's buttons: variant 1 reverts every edit, variant 2 keeps them.
 */
public final class RevertDialogCallback implements Function0<Unit> {
    public final RemoveObjectActivity activity;
    public final int variant;

    public RevertDialogCallback(RemoveObjectActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public Unit invoke() {
        if (variant == 1) {
            RemoveObjectViewModel viewModel = activity.getViewModel();
            // The reset runs as a coroutine, so loadImage below is called without waiting for it
            // to finish.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetEditorContinuation(viewModel, null));
            // Reverting shows the original photo again.
            viewModel.loadImage();
        }
        return Unit.INSTANCE;
    }
}

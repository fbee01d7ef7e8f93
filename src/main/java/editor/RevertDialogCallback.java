package editor;

import com.google.android.gms.internal.measurement.m3_2;

import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
            m3_2.T(com.bumptech.glide.c_2.U(viewModel), null, 0, new ResetEditorContinuation(viewModel, null), 3);
            // Reverting shows the original photo again.
            viewModel.loadImage();
        }
        return Unit.INSTANCE;
    }
}

package callback;

import android.app.Dialog;
import android.view.View;

import app.remove.ui.HostActivity;
import editor.ToolbarClickListener;
import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import ixvelio.app.remove.screen.removebg.crop.CropImageFragment;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import state.ErrorEvent;

/**
 * The retry action of a host's error dialog, given the dialog; kind picks the screen it retries on.
 * Kind 6 instead binds the remove-object screen's turn-on-super-erase onboarding, given its view.
 */
public final class ResultCallback implements Function1 {
    public final int kind;
    public final Object target;
    public final Object state;

    public ResultCallback(int kind, Object target, Object state) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public Object invoke(Object dialog) {
        if (this.kind == 6) {
            // Turning on asks the super-erase switch's callback; close hides the onboarding.
            View view = (View) dialog;
            view.findViewById(R.id.turn_on_button).setOnClickListener(v -> ((Function1) this.target).invoke(Boolean.TRUE));
            view.findViewById(R.id.close).setOnClickListener(new ToolbarClickListener((RemoveObjectActivity) this.state, 4));
            return Unit.INSTANCE;
        }
        if (dialog != null) {
            ((Dialog) dialog).dismiss();
        }
        switch (this.kind) {
            case 3:
                // The failed action goes back to the screen.
                ((HostActivity) this.target).handleEvent(((ErrorEvent) this.state).source);
                break;
            case 10:
                ((CropImageFragment) this.target).retry(((ErrorEvent) this.state).source);
                break;
            case 11:
                ((EditBackgroundFragment) this.target).retry(((ErrorEvent) this.state).source);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}

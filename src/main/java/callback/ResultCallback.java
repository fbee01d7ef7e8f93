package callback;

import android.app.Dialog;

import app.remove.ui.HostActivity;
import ixvelio.app.remove.screen.removebg.crop.CropImageFragment;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import state.ErrorEvent;

/**
 * The retry action of a host's error dialog, given the dialog; kind picks the screen it retries on.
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

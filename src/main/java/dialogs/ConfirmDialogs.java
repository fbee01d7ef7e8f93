package dialogs;

import android.app.Activity;

import app.remove.ui.HostActivity;
import kotlin.jvm.functions.Function0;

/**
 * A question with a confirm and a cancel button on one of the app's screens (a HostActivity).
 */
public final class ConfirmDialogs {
    private ConfirmDialogs() {}

    /**
     * Hands on to HostActivity.showDialog: the texts given are shown (mask, the default-argument
     * mask of the call, only marks the arguments left at their defaults, none of which this needs).
     */
    public static void show(Activity activity, String title, String body, String button, Function0 onConfirm, Function0 onCancel, int mask) {
        ((HostActivity) activity).showDialog(title, body, button, onConfirm, onCancel);
    }
}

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
     * Hands on to HostActivity.showDialog$default, which reads mask as Kotlin's default-argument
     * mask: 1 leaves out the title, 4 the button text (the dialog then says OK).
     */
    public static void show(Activity activity, String title, String body, String button, Function0 onConfirm, Function0 onCancel, int mask) {
        HostActivity.showDialog$default((HostActivity) activity, title, body, button, onConfirm, onCancel, mask);
    }
}

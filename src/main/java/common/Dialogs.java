package common;

import androidx.appcompat.app.AlertDialog;

import app.remove.ui.HostActivity;
import kotlin.jvm.functions.Function0;

/**
 * Dialogs the screens show.
 */
public final class Dialogs {
    private Dialogs() {}

    /**
     * A question with a confirm and a cancel button on the host's dialog. mask is the
     * default-argument mask of the form this replaces; the callers pass every argument, so it
     * changes nothing.
     */
    public static AlertDialog showConfirmDialog(HostActivity host, String title, String body, String confirmText, Function0 onConfirm,
                                                Function0 onCancel, int mask) {
        return host.showDialog(title, body, confirmText, onConfirm, onCancel);
    }
}

package dialog;

import android.app.Dialog;

/**
 * One button of a host dialog: its text and what a click does.
 */
public interface DialogButton {
    void onClick(Dialog dialog);

    String getLabel();
}

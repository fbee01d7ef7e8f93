/*
 * Dialog button for an error popup that reacts to the error's reason. API and NETWORK errors run
 * the supplied action with the dialog, SERVER_OUTAGE closes the host screen, and any other reason,
 * null included, just dismisses the dialog.
 */
package app.remove.ui;

import android.app.Dialog;

import dialog.DialogButton;
import kotlin.jvm.functions.Function1;
import state.ErrorReason;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialogButton implements DialogButton {
    public final Function1 action;
    public final ErrorReason error;
    public final int labelRes;
    public final HostActivity host;

    public ErrorDialogButton(HostActivity hostActivity, int i, ErrorReason errorReason, Function1 function1) {
        this.host = hostActivity;
        this.labelRes = i;
        this.error = errorReason;
        this.action = function1;
    }

    @Override
    public void onClick(Dialog dialog) {
        ErrorReason errorReason = this.error;
        // These two reasons leave the dialog open here, so closing it is up to the action; a null
        // action makes the click do nothing.
        if (errorReason == ErrorReason.API || errorReason == ErrorReason.NETWORK) {
            Function1 function1 = this.action;
            if (function1 != null) {
                function1.invoke(dialog);
            }
        } else if (errorReason == ErrorReason.SERVER_OUTAGE) {
            this.host.finish();
        } else if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public String getLabel() {
        String string = this.host.getString(this.labelRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}

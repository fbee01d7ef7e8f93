/*
 * Dialog button whose label comes from a string resource on the host and whose click only
 * dismisses the dialog it belongs to.
 */
package app.remove.ui;

import android.app.Dialog;

import dialog.DialogButton;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogButton implements DialogButton {
    public final int labelRes;
    public final HostActivity host;

    public DismissDialogButton(HostActivity hostActivity, int i) {
        this.host = hostActivity;
        this.labelRes = i;
    }

    @Override
    public void onClick(Dialog dialog) {
        // With a null dialog the click does nothing.
        if (dialog != null) {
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

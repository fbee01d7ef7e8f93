/*
 * Dialog button that opens its URL with an ACTION_VIEW intent from the host. Kind 0 labels it with
 * the force-update string and any other kind with the update-available string.
 */
package app.remove.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import dialog.DialogButton;
import ixvelio.app.remove.R;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateDialogButton implements DialogButton {
    public final HostActivity host;
    /**
     * Kind changes only the label; the click opens the same URL for every kind.
     */
    public final int kind;
    public final String url;

    public UpdateDialogButton(HostActivity hostActivity, String str, int i) {
        this.kind = i;
        this.host = hostActivity;
        this.url = str;
    }

    @Override
    public void onClick(Dialog dialog) {
        switch (this.kind) {
            case 0:
                // This click does not dismiss the dialog passed in.
                this.host.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
                return;
            default:
                this.host.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
                return;
        }
    }

    @Override
    public String getLabel() {
        switch (this.kind) {
            case 0:
                String string = this.host.getString(R.string.popup_force_update_btn_update);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            default:
                String string2 = this.host.getString(R.string.popup_update_available_btn_update);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                return string2;
        }
    }
}

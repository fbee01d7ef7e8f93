/*
 * Long-press handler for the revert button. It logs a click event with the session id on every
 * press. Only when the view model reports edit history does it also log a popup event and open a
 * confirmation dialog with the revert title, body and button texts, passing RevertDialogCallback
 * variants 1 and 2 as its two callbacks.
 */
package editor;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import bundles.BundleBuilder;

import kotlin.jvm.internal.Intrinsics;

import dialogs.ConfirmDialogs;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;

public final class RevertLongClickListener implements View.OnLongClickListener {
    public final RemoveObjectActivity activity;

    public RevertLongClickListener(RemoveObjectActivity removeObjectActivity) {
        this.activity = removeObjectActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        int mode = RemoveObjectActivity.DEFAULT_MODE;
        RemoveObjectActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Bundle params = BundleBuilder.of("session_id", activity.getSessionId());
        FirebaseAnalytics.getInstance(activity).logEvent("REMOVE_OBJECT_CLICK_REVERT", params);
        if (activity.getViewModel().hasEditHistory()) {
            Bundle popupParams = BundleBuilder.of("session_id", activity.getSessionId());
            FirebaseAnalytics.getInstance(activity).logEvent("POPUP_REVERT_LAUNCH", popupParams);
            String string = activity.getString(R.string.popup_revert_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = activity.getString(R.string.popup_revert_body);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = activity.getString(R.string.popup_revert_button);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            ConfirmDialogs.show(activity, string, string2, string3, new RevertDialogCallback(activity, 1), new RevertDialogCallback(activity, 2), 4);
        }

        // The return value tells Android whether the long press was consumed: with no edit history
        // it returns false, so the view does not treat the press as handled.
        return activity.getViewModel().hasEditHistory();
    }

}

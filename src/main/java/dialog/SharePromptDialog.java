/*
 * Builds an AlertDialog with a message and no title. Share passes the fragment's context to
 * callback, and Close just dismisses.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ixvelio.app.remove.R;
import kotlin.jvm.functions.Function1;

/**
 * Asks the user to share the app; accepting runs the callback with the context.
 */
public final class SharePromptDialog extends DialogFragment {
    /**
     * A raw Function1 that the caller sets before showing. When it is null, Share only closes the
     * dialog.
     */
    public Function1 callback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.popup_share_body)
                .setPositiveButton(R.string.popup_share_btn_share, (d, w) -> {
                    if (callback != null) {
                        // requireContext is read at click time, while the dialog's fragment is
                        // attached.
                        callback.invoke(requireContext());
                    }
                })
                .setNegativeButton(R.string.popup_btn_close, null)
                .create();
    }
}

/*
 * Builds an AlertDialog from public fields that the caller sets before the dialog is shown. These
 * are a title, a message, an optional icon, an OK button that runs primaryAction when it is set,
 * and a cancel button only when secondaryAction is set. The message gravity is applied in onStart,
 * after the dialog's views exist. onDismiss runs after the fragment's own dismiss handling.
 */
package widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ixvelio.app.remove.R;
import kotlin.jvm.functions.Function0;

/**
 * A dialog with an optional icon, a title, a message laid out with its gravity, an OK action and
 * an optional cancel action.
 */
public final class MessageDialog extends DialogFragment {
    public String title;
    public CharSequence message;
    public Function0<?> primaryAction;
    public Function0<?> secondaryAction;
    public Integer icon;
    public int messageGravity = Gravity.START;
    public Function0<?> onDismiss;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.popup_btn_ok, (d, w) -> {
                    if (primaryAction != null) {
                        primaryAction.invoke();
                    }
                });
        // Without secondaryAction no negative button is added, so only OK shows.
        if (secondaryAction != null) {
            builder.setNegativeButton(R.string.popup_btn_cancel, (d, w) -> secondaryAction.invoke());
        }
        if (icon != null) {
            builder.setIcon(icon);
        }
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The message view exists once super.onStart has shown the dialog; the null check covers a
        // dialog without one.
        TextView text = requireDialog().findViewById(android.R.id.message);
        if (text != null) {
            text.setGravity(messageGravity);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }
}

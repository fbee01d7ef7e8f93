/*
 * An alert with only an OK button, titled with the "title" string from the fragment's arguments;
 * OK just closes it.
 */
package animeresult;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import dialogs.SavedDialogCompanion;
import ixvelio.app.remove.R;

/**
 * Tells that a result was saved, under the title it is given.
 */
public final class SavedDialog extends DialogFragment {
    public static final SavedDialogCompanion Companion = new SavedDialogCompanion();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws when the dialog has no arguments, so the title must be passed
        // in.
        return new AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString("title"))
                .setPositiveButton(R.string.popup_btn_ok, null)
                .create();
    }
}

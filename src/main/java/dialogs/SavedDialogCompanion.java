/*
 * Creates a SavedDialog with the title in its arguments under "title" and shows it tagged
 * "SavedDialog".
 */
package dialogs;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import animeresult.SavedDialog;

/**
 * Shows the saved dialog with a title (SavedDialog.Companion).
 */
public final class SavedDialogCompanion {
    public void show(FragmentManager fragmentManager, String title) {
        SavedDialog dialog = new SavedDialog();
        // Fragment arguments survive recreation, unlike fields, so the title is kept.
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        dialog.setArguments(arguments);
        dialog.show(fragmentManager, "SavedDialog");
    }
}

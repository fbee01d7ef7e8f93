package listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Click listeners merged into one class, picked by variant. Only variant 13 is rebuilt: it closes
 * the dialog (the OK button of the super-erase unlocked dialog).
 */
public final class ClickListener implements View.OnClickListener {
    public final DialogFragment dialog;
    public final int variant;

    public ClickListener(DialogFragment dialog, int variant) {
        this.dialog = dialog;
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        switch (variant) {
            case 13:
                dialog.dismiss();
                return;
            default:
                throw new IllegalStateException("Click listener variant " + variant + " is not rebuilt");
        }
    }
}

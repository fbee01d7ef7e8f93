/*
 * A DialogFragment made by the static show, which stores the watch callback before showing it.
 * onCreateDialog builds an AlertDialog whose positive button runs onWatch and whose negative
 * button has no listener, so Cancel just dismisses.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import ixvelio.app.remove.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Offers to unlock a feature by watching a rewarded ad: Watch runs the callback, Cancel only
 * closes.
 */
public final class RewardAdDialog extends DialogFragment {
    /**
     * Set only by show and not kept in the fragment's saved state, so a dialog that the
     * FragmentManager recreates has it null. Watch then only closes the dialog.
     */
    public Function0<Unit> onWatch;

    public static void show(FragmentManager fragmentManager, String tag, Function0<Unit> onWatch) {
        RewardAdDialog dialog = new RewardAdDialog();
        dialog.onWatch = onWatch;
        dialog.show(fragmentManager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.popup_reward_ad_title)
                .setMessage(R.string.popup_reward_ad_body)
                .setPositiveButton(R.string.popup_reward_ad_btn_watch, (d, w) -> {
                    if (onWatch != null) {
                        onWatch.invoke();
                    }
                })
                .setNegativeButton(R.string.popup_btn_cancel, null)
                .create();
    }
}

/*
 * A DialogFragment whose static show stores two callbacks and shows it under a fixed tag. Its
 * AlertDialog runs onContinue from the positive button and onPremium from the negative one. Each
 * callback is skipped when null, and either click also dismisses the dialog.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import ixvelio.app.remove.R;
import kotlin.jvm.functions.Function0;

/**
 * The dialog that tells what applying an anime style costs (one free use a day), with a button to
 * go on and one to go premium.
 */
public final class EffectCostDialogs extends DialogFragment {
    /**
     * Kept only in fields and not in the arguments bundle, so both are null in a dialog that the
     * FragmentManager recreates.
     */
    private Function0<?> onContinue;
    private Function0<?> onPremium;

    public static void show(FragmentManager fragmentManager, Function0<?> onContinue, Function0<?> onPremium) {
        EffectCostDialogs dialog = new EffectCostDialogs();
        dialog.onContinue = onContinue;
        dialog.onPremium = onPremium;
        // The fixed tag lets callers find the shown dialog with findFragmentByTag. Each call still
        // adds a new dialog.
        dialog.show(fragmentManager, "EffectCostDialogs");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.effect_cost_title)
                .setMessage(R.string.effect_cost_body)
                .setPositiveButton(R.string.effect_cost_btn_continue, (d, w) -> {
                    if (onContinue != null) {
                        onContinue.invoke();
                    }
                })
                .setNegativeButton(R.string.effect_cost_btn_premium, (d, w) -> {
                    if (onPremium != null) {
                        onPremium.invoke();
                    }
                })
                .create();
    }
}

/*
 * Handles touches in two modes. In mode 0, any touch hides the filter layout while it is visible,
 * and returning false lets the touch continue to the view's other handlers. In any other mode, a
 * press and hold on the compare button shows the comparison: a down event turns on the editor's
 * compare mode and the button's pressed state, and an up or cancel event turns both off. Every
 * event in that mode is consumed.
 */
package ixvelio.app.remove.screen.skywizard;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.SkyWizardBinding;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class SkyEditorTouchListener implements View.OnTouchListener {
    public final int mode;
    public final SkyWizardActivity activity;

    public SkyEditorTouchListener(SkyWizardActivity skyWizardActivity, int mode) {
        this.mode = mode;
        this.activity = skyWizardActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int mode = this.mode;
        SkyWizardActivity skyWizardActivity = this.activity;
        switch (mode) {
            case 0:
                SkyWizardBinding binding = skyWizardActivity.binding;
                View filterLayout = (ConstraintLayout) binding.filterLayout;
                // Runs for every touch event, including moves, while the filter layout is visible.
                if (filterLayout.getVisibility() == View.VISIBLE) {
                    skyWizardActivity.hideFilterLayout();
                }
                break;
            default:
                // 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL; move events change
                // nothing.
                int actionMasked = motionEvent.getActionMasked();
                if (actionMasked != 0) {
                    // Cancel is treated like release, so compare mode does not stay on when the
                    // gesture is taken away from this view.
                    if (actionMasked == 1 || actionMasked == 3) {
                        SkyWizardBinding releaseBinding = skyWizardActivity.binding;
                        ((SkyWizardEditorView) releaseBinding.editorView).setCompareMode(false);
                        SkyWizardBinding releaseButtonBinding = skyWizardActivity.binding;
                        ((ImageButton) releaseButtonBinding.compareButton).setPressed(false);
                    }
                } else {
                    SkyWizardBinding pressBinding = skyWizardActivity.binding;
                    ((SkyWizardEditorView) pressBinding.editorView).setCompareMode(true);
                    SkyWizardBinding pressButtonBinding = skyWizardActivity.binding;
                    ((ImageButton) pressButtonBinding.compareButton).setPressed(true);
                    Bundle bundle = new Bundle();
                    // Logged once per press, not on release.
                    FirebaseAnalytics.getInstance(skyWizardActivity).logEvent("SKY_EDITOR_CLICK_COMPARE", bundle);
                }
                // Consuming the down event makes the later events of the same gesture arrive here.
                return true;
        }
        return false;
    }
}

/*
 * Shows the original photo on the remove-object pad while the button is held. A down shows it, an
 * up or cancel goes back to the edit, and the remove button is refreshed each time.
 */
package com.google.android.material.textfield;

import android.view.MotionEvent;
import android.view.View;

import ixvelio.app.remove.screen.editor.RemoveObjectActivity;

/**
 * The remove-object screen's preview button (variant 3): while it is held the pad shows the
 * original photo.
 */
public final class TouchListener implements View.OnTouchListener {
    public final RemoveObjectActivity activity;
    public final int variant;

    public TouchListener(RemoveObjectActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // Moves are ignored. Cancel is handled so the original does not stay shown when the
        // gesture is taken away.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            activity.binding.vSnapPad.showOriginal(action == MotionEvent.ACTION_DOWN);
            activity.updateRemoveButton();
        }
        return true;
    }
}

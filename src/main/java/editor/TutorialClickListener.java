/*
 * Handles taps in the editor's tutorial overlay, which has an auto-AI step and a brush step; the
 * variant fixed at construction selects the handler. 0 dismisses the visible step and 1 advances
 * from it. 2 and any other value are spotlight taps that close a step and switch the mode selector
 * to AUTO or MANUAL. The visible step is read from the views in tutorialBinding, and each branch
 * logs an analytics event and, in most cases, then invokes the optional onComplete callback.
 */
package editor;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityRemoveObjectBinding;
import databinding.TutorialBinding;

import lm.EditorMode;

import kotlin.jvm.functions.Function0;

import ixvelio.app.remove.screen.editor.RemoveObjectActivity;

public final class TutorialClickListener implements View.OnClickListener {
    public final int variant;
    public final RemoveObjectActivity activity;
    /**
     * May be null, in which case the callback step is skipped.
     */
    public final Function0 onComplete;

    public TutorialClickListener(RemoveObjectActivity removeObjectActivity, Function0 function0, int i) {
        this.variant = i;
        this.activity = removeObjectActivity;
        this.onComplete = function0;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        Function0 function0 = this.onComplete;
        RemoveObjectActivity activity = this.activity;
        switch (variant) {
            case 0: {
                int mode = RemoveObjectActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TutorialBinding tutorialBinding = activity.tutorialBinding;
                View autoAiView;
                Boolean autoAiVisible;
                // The check yields null when the tutorial binding or its view is absent, and
                // Boolean.TRUE.equals treats that null as false, so a missing overlay falls
                // through to the next check.
                if (tutorialBinding != null && (autoAiView = tutorialBinding.autoAiView) != null) {
                    autoAiVisible = autoAiView.getVisibility() == View.VISIBLE;
                } else {
                    autoAiVisible = null;
                }
                if (Boolean.TRUE.equals(autoAiVisible)) {
                    Bundle bundle2 = new Bundle();
                    FirebaseAnalytics.getInstance(activity).logEvent("TUTORIAL_VIEW_AUTO_AI_CLICK_DISMISS", bundle2);
                    activity.hideAiTutorial();
                } else {
                    TutorialBinding tutorialBinding2 = activity.tutorialBinding;
                    View brushView;
                    Boolean brushVisible;
                    if (tutorialBinding2 != null && (brushView = tutorialBinding2.brushView) != null) {
                        brushVisible = brushView.getVisibility() == View.VISIBLE;
                    } else {
                        brushVisible = null;
                    }
                    if (Boolean.TRUE.equals(brushVisible)) {
                        Bundle bundle3 = new Bundle();
                        FirebaseAnalytics.getInstance(activity).logEvent("TUTORIAL_VIEW_BRUSH_CLICK_DISMISS", bundle3);
                        activity.hideTutorialOverlay();
                    } else {
                        // With neither step visible, the overlay is closed and the brush shown
                        // without logging anything.
                        activity.hideTutorialAndShowBrush();
                    }
                }
                // Reached from all three branches, so onComplete runs once per dismiss tap
                // whichever step was showing.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
            case 1: {
                int mode = RemoveObjectActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TutorialBinding tutorialBinding3 = activity.tutorialBinding;
                View autoAiView;
                Boolean autoAiVisible;
                if (tutorialBinding3 != null && (autoAiView = tutorialBinding3.autoAiView) != null) {
                    autoAiVisible = autoAiView.getVisibility() == View.VISIBLE;
                } else {
                    autoAiVisible = null;
                }

                // Advancing from the auto-AI step passes the SHOWN_AI_TUTORIAL key with true to
                // c_2.n0 and moves on to the brush step. This branch skips onComplete, so the
                // callback waits until the brush step is left.
                if (Boolean.TRUE.equals(autoAiVisible)) {
                    com.bumptech.glide.c_2.n0("SHOWN_AI_TUTORIAL", true, com.bumptech.glide.c_2.K());
                    Bundle bundle4 = new Bundle();
                    FirebaseAnalytics.getInstance(activity).logEvent("TUTORIAL_VIEW_AUTO_AI_CLICK_BUTTON", bundle4);
                    activity.showBrushTutorial();
                } else {
                    TutorialBinding tutorialBinding4 = activity.tutorialBinding;
                    View brushView;
                    Boolean brushVisible;
                    if (tutorialBinding4 != null && (brushView = tutorialBinding4.brushView) != null) {
                        brushVisible = brushView.getVisibility() == View.VISIBLE;
                    } else {
                        brushVisible = null;
                    }
                    if (Boolean.TRUE.equals(brushVisible)) {
                        // Same pattern for the brush step with the key show_brush, except that
                        // here the tutorial is closed and onComplete runs.
                        com.bumptech.glide.c_2.n0("show_brush", true, com.bumptech.glide.c_2.K());
                        Bundle bundle5 = new Bundle();
                        FirebaseAnalytics.getInstance(activity).logEvent("TUTORIAL_VIEW_BRUSH_CLICK_BUTTON", bundle5);
                        activity.hideTutorialAndShowBrush();
                        if (function0 != null) {
                            function0.invoke();
                        }
                    } else {
                        // With no step visible, the tutorial is still closed and onComplete still
                        // runs, but nothing is logged or passed to c_2.n0.
                        activity.hideTutorialAndShowBrush();
                        if (function0 != null) {
                            function0.invoke();
                        }
                    }
                }
                return;
            }
            case 2: {
                int mode = RemoveObjectActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The AI step is hidden before binding is read, so an unbound activity throws only
                // after the overlay has already changed.
                activity.hideAiTutorial();
                ActivityRemoveObjectBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.modeSelector.selectMode(EditorMode.AUTO);
                Bundle bundle6 = new Bundle();
                FirebaseAnalytics.getInstance(activity).logEvent("TUTORIAL_VIEW_AUTO_AI_CLICK_SPOTLIGHT", bundle6);
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
            default: {
                int mode = RemoveObjectActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Brush-spotlight counterpart of variant 2: hides the overlay and selects MANUAL
                // mode instead of AUTO.
                activity.hideTutorialOverlay();
                ActivityRemoveObjectBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.modeSelector.selectMode(EditorMode.MANUAL);
                Bundle bundle7 = new Bundle();
                FirebaseAnalytics.getInstance(activity).logEvent("TUTORIAL_VIEW_BRUSH_CLICK_SPOTLIGHT", bundle7);
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
        }
    }
}

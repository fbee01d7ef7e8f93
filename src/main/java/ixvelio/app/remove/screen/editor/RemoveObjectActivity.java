/*
 * Runs the object-removal editing screen: onCreate inflates the layout, checks that each required
 * child view exists, builds the binding, and connects every control to callback objects that call
 * back into this activity. Editing state sits in two places, the lazily created
 * RemoveObjectViewModel and the pad's SnapDrawingView. The update methods read both to set the
 * remove, undo, redo, preview and save controls, so they must only run after onCreate has assigned
 * binding. Shared-preference flags decide whether the tutorial overlay and the super erase
 * onboarding appear; the hide methods write those flags and onCreate reads them on a later launch.
 * The "SERVICE" and "tab" intent extras choose the starting tool tab and editor mode before the
 * image is loaded.
 */
package ixvelio.app.remove.screen.editor;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.ui.platform.DisposeStrategy;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Preferences;
import kotlin.LazyKt;
import com.google.android.material.textfield.TouchListener;

import kotlin.jvm.internal.Intrinsics;

import dn.ScreenEvent;

import state.ErrorSource;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlinx.coroutines.Dispatchers;

import editor.ActivityAction;
import editor.ActivityCallback;
import editor.ActivityResultHandler;
import editor.AutoAI;
import editor.EditorUiState;
import editor.IndexCallback;
import editor.Remove;
import editor.RemoveObjectViewModel;
import editor.RepeatOnCreatedCoroutine;
import editor.RevertLongClickListener;
import editor.SaveImage;
import editor.ShowInterstitialAdCoroutine;
import editor.ToolSelectionListener;
import editor.ToolbarClickListener;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import callback.ResultCallback;

import java.util.HashSet;

import app.remove.ui.HostActivity;
import app.remove.ui.ViewModelInit;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import lm.EditorMode;
import lm.EditorViewModel;
import button.ButtonState;
import lm.ToolType;
import lm.ViewStatus;
import lm.ViewStatusFactory;

import kotlinx.coroutines.CoroutineDispatcher;

import ng.TokenDependencies;

import bundles.BundleBuilder;

import views.ViewBindings;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.lifecycle.LifecycleOwnerKt;

import databinding.ActivityRemoveObjectBinding;
import databinding.SnapEditPadBinding;
import databinding.TutorialBinding;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.AutoAiToolView;
import ixvelio.app.remove.customview.BottomToolsView;
import ixvelio.app.remove.customview.ManualToolsView;
import ixvelio.app.remove.customview.MiniMapImageView;
import ixvelio.app.remove.customview.SaveButton;
import ixvelio.app.remove.customview.SnapDrawingView;
import ixvelio.app.remove.customview.IxveLioPadView;
import ixvelio.app.remove.customview.SuperEraseSwitchView;
import ixvelio.app.remove.screen.anime.effects.TutorialInflateListener;

import kotlin.jvm.functions.Function1;

import um.TooltipController;
import widget.TooltipType;

import app.ui.binding.ViewBinders;

import xm.SwitchClickListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Most methods read binding through a guard that throws an uninitialized-property exception while
 * it is still null, so none of them may run before onCreate assigns it. The tutorial methods are
 * different: they read tutorialBinding null-safely and quietly skip their view updates while it is
 * null.
 */
public final class RemoveObjectActivity extends HostActivity {

    public static final int $stable;
    public static final int DEFAULT_MODE = 0;

    /**
     * Read null-safely by every tutorial method. onCreate inflates the tutorial stub only while
     * this is null, and otherwise goes straight to showAutoAiTutorial.
     */
    public TutorialBinding tutorialBinding;
    /**
     * Assigned once in onCreate, and only after every required child view lookup has succeeded.
     */
    public ActivityRemoveObjectBinding binding;
    /**
     * The next three controllers are built in onCreate from view stubs in the layout.
     * turnOnSuperEraseController is the only one created inactive and switched on later by the
     * onboarding check.
     */
    public EditorViewModel suggestionMessageController;
    public EditorViewModel superEraseTooltipController;
    public EditorViewModel turnOnSuperEraseController;
    public final String TAG;
    public final Lazy viewModel;
    public final ActivityResultLauncher resultLauncher;

    static {
        $stable = 0;
    }

    public RemoveObjectActivity() {
        TAG = "RemoveObjectActivity";
        // LazyThreadSafetyMode.NONE does no locking, so the first getViewModel call creates the
        // view model without synchronization; access must stay on one thread, the main thread
        // here.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInit(this, 3));
        // AndroidX requires result launchers to be registered before the activity is STARTED.
        // Registering during construction meets that rule, and the results are passed to
        // ActivityResultHandler.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 0));
    }

    @Override
    public final void handleEvent(ScreenEvent event) {
        if (event instanceof AutoAI) {
            // The scan runs on whichever tab the auto AI tool view currently shows, for example
            // the TEXT tab when the screen was opened with SERVICE "remove_text".
            getViewModel().scan(binding.autoAiToolView.getCurrentTab());
        } else if (event instanceof Remove || event == ErrorSource.ERASE) {
            ActivityRemoveObjectBinding activityRemoveObjectBinding = this.binding;
            if (activityRemoveObjectBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ActivityCallback removeCallback = new ActivityCallback(this, 4);
            activityRemoveObjectBinding.vSnapPad.setOnRemoveListener(removeCallback);
        } else if (event instanceof SaveImage) {
            // The quality value carried by the SaveImage event is passed to the view model
            // unchanged.
            getViewModel().saveImage(((SaveImage) event).quality);
        }
    }

    @Override
    public final void resetTitle() {
        // Overrides the host's title with an empty string, so this screen's toolbar shows no title
        // text.
        setToolbarTitle("");
    }

    /**
     * Delegates to the view model; onBackPressed attaches this id to its analytics event.
     */
    public final String getSessionId() {
        return getViewModel().getSessionId();
    }

    @Override
    public final RemoveObjectViewModel getViewModel() {
        return (RemoveObjectViewModel) viewModel.getValue();
    }

    /**
     * Makes the status bar transparent, hides the overlay and records only SHOWN_AI_TUTORIAL.
     * onCreate keeps showing the tutorial until both SHOWN_AI_TUTORIAL and show_brush are true. So
     * if show_brush is still false, the tutorial appears again on the next launch that is not
     * opened on the "auto_ai" tab.
     */
    public final void hideAiTutorial() {
        TokenDependencies.setStatusBarColor(this, android.R.color.transparent, true);
        TutorialBinding tutorialBinding = this.tutorialBinding;
        View rootView = tutorialBinding != null ? tutorialBinding.root : null;
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
        Preferences.putBoolean("SHOWN_AI_TUTORIAL", true, Preferences.getPrefs());
    }

    /**
     * Records both tutorial flags. After this, a later launch that is not on the "auto_ai" tab
     * skips the tutorial and can pass the super erase onboarding check in onCreate.
     */
    public final void hideTutorialAndShowBrush() {
        TokenDependencies.setStatusBarColor(this, android.R.color.transparent, true);
        TutorialBinding tutorialBinding = this.tutorialBinding;
        View rootView = tutorialBinding != null ? tutorialBinding.root : null;
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
        Preferences.putBoolean("SHOWN_AI_TUTORIAL", true, Preferences.getPrefs());
        Preferences.putBoolean("show_brush", true, Preferences.getPrefs());
    }

    /**
     * Records only show_brush. Example: if SHOWN_AI_TUTORIAL was already true, both flags are now
     * true and the tutorial will not be shown again.
     */
    public final void hideTutorialOverlay() {
        TokenDependencies.setStatusBarColor(this, android.R.color.transparent, true);
        TutorialBinding tutorialBinding = this.tutorialBinding;
        View rootView = tutorialBinding != null ? tutorialBinding.root : null;
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
        Preferences.putBoolean("show_brush", true, Preferences.getPrefs());
    }

    /**
     * Makes the overlay visible and sets it up for the auto AI step. It re-reads tutorialBinding
     * before each step, so when it is null the whole method does nothing. The brush group is set
     * to INVISIBLE rather than GONE, so it keeps its layout space while the auto AI group is
     * shown. The Lottie clip is set before playAnimation, so the auto AI animation is the one that
     * plays.
     */
    public final void showAutoAiTutorial() {
        TutorialBinding tutorialBinding = this.tutorialBinding;
        View rootView = tutorialBinding != null ? tutorialBinding.root : null;
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
        TutorialBinding tutorialBinding2 = this.tutorialBinding;
        TextView nextButton = null;
        if (tutorialBinding2 != null) {
            nextButton = tutorialBinding2.nextButton;
        }
        if (nextButton != null) {
            nextButton.setText(R.string.common_next);
        }
        TutorialBinding tutorialBinding3 = this.tutorialBinding;
        TextView promptText = null;
        if (tutorialBinding3 != null) {
            promptText = tutorialBinding3.promptText;
        }
        if (promptText != null) {
            promptText.setText(R.string.tutorial_prompt_select_autoai);
        }
        TutorialBinding tutorialBinding4 = this.tutorialBinding;
        Group groupBrush = null;
        if (tutorialBinding4 != null) {
            groupBrush = tutorialBinding4.groupBrush;
        }
        if (groupBrush != null) {
            groupBrush.setVisibility(View.INVISIBLE);
        }
        TutorialBinding tutorialBinding5 = this.tutorialBinding;
        Group groupAutoAi = null;
        if (tutorialBinding5 != null) {
            groupAutoAi = tutorialBinding5.groupAutoAi;
        }
        if (groupAutoAi != null) {
            groupAutoAi.setVisibility(View.VISIBLE);
        }
        TutorialBinding tutorialBinding6 = this.tutorialBinding;
        View animationView = null;
        if (tutorialBinding6 != null) {
            animationView = tutorialBinding6.animationView;
        }
        if (animationView != null) {
            animationView.setVisibility(View.VISIBLE);
        }
        TutorialBinding tutorialBinding7 = this.tutorialBinding;
        LottieAnimationView animationView2 = null;
        if (tutorialBinding7 != null) {
            animationView2 = tutorialBinding7.animationView;
        }
        if (animationView2 != null) {
            animationView2.setAnimation(R.raw.autoai_anim);
        }
        TutorialBinding tutorialBinding8 = this.tutorialBinding;
        LottieAnimationView animationView3 = null;
        if (tutorialBinding8 != null) {
            animationView3 = tutorialBinding8.animationView;
        }
        if (animationView3 != null) {
            animationView3.playAnimation();
        }
    }

    /**
     * Logs the brush tutorial launch event even when tutorialBinding is null. It then swaps the
     * two groups the opposite way from showAutoAiTutorial and plays the brush clip. It never
     * changes the visibility of the overlay root or of the animation view, so the result only
     * shows if the overlay is already visible.
     */
    public final void showBrushTutorial() {
        Bundle bundle = new Bundle();
        FirebaseAnalytics.getInstance(this).logEvent("TUTORIAL_VIEW_BRUSH_LAUNCH", bundle);
        TutorialBinding tutorialBinding = this.tutorialBinding;
        if (tutorialBinding != null) {
            TextView nextButton = tutorialBinding.nextButton;
            if (nextButton != null) {
                nextButton.setText(R.string.common_next);
            }
        }
        TutorialBinding tutorialBinding2 = this.tutorialBinding;
        if (tutorialBinding2 != null) {
            TextView promptText = tutorialBinding2.promptText;
            if (promptText != null) {
                promptText.setText(R.string.tutorial_prompt_select_brush);
            }
        }
        TutorialBinding tutorialBinding3 = this.tutorialBinding;
        Group groupBrush = null;
        if (tutorialBinding3 != null) {
            groupBrush = tutorialBinding3.groupBrush;
        }
        if (groupBrush != null) {
            groupBrush.setVisibility(View.VISIBLE);
        }
        TutorialBinding tutorialBinding4 = this.tutorialBinding;
        Group groupAutoAi = null;
        if (tutorialBinding4 != null) {
            groupAutoAi = tutorialBinding4.groupAutoAi;
        }
        if (groupAutoAi != null) {
            groupAutoAi.setVisibility(View.INVISIBLE);
        }
        TutorialBinding tutorialBinding5 = this.tutorialBinding;
        if (tutorialBinding5 != null) {
            LottieAnimationView animationView = tutorialBinding5.animationView;
            if (animationView != null) {
                animationView.setAnimation(R.raw.brush_anim);
            }
        }
        TutorialBinding tutorialBinding6 = this.tutorialBinding;
        if (tutorialBinding6 != null) {
            LottieAnimationView animationView = tutorialBinding6.animationView;
            if (animationView != null) {
                animationView.playAnimation();
            }
        }
    }

    /**
     * Refreshes the remove, undo/redo and save controls in that order. It then shows the preview
     * button only when the view model has edit history; GONE takes the button out of the layout
     * entirely.
     */
    public final void updateAllControls() {
        updateRemoveButton();
        updateUndoRedoButtons();
        updateRemoveToolState();
        ActivityRemoveObjectBinding activityRemoveObjectBinding = this.binding;
        if (activityRemoveObjectBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View btnPreview = activityRemoveObjectBinding.btnPreview;
        Intrinsics.checkNotNullExpressionValue(btnPreview, "btnPreview");
        btnPreview.setVisibility(getViewModel().hasEditHistory() ? View.VISIBLE : View.GONE);
    }

    /**
     * Decides whether the remove button is shown, based on the pad's selected ids, its drawn
     * paths, and the wire or text stroke state. On first use it also handles the removal tutorial
     * tooltip.
     */
    public final void updateRemoveButton() {
        ActivityRemoveObjectBinding activityRemoveObjectBinding = this.binding;
        if (activityRemoveObjectBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int size = activityRemoveObjectBinding.vSnapPad.getSelectedIds().size();
        ActivityRemoveObjectBinding activityRemoveObjectBinding2 = this.binding;
        if (activityRemoveObjectBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SnapEditPadBinding padViewHolder = activityRemoveObjectBinding2.vSnapPad.binding;
        if (padViewHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Counts as content whenever the drawing view holds at least one brush path.
        boolean hasPaths = !((SnapDrawingView) padViewHolder.drawingView).paths.isEmpty();
        ActivityRemoveObjectBinding activityRemoveObjectBinding3 = this.binding;
        if (activityRemoveObjectBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        IxveLioPadView ixveLioPadView = activityRemoveObjectBinding3.vSnapPad;
        SnapEditPadBinding padViewHolder2 = ixveLioPadView.binding;
        if (padViewHolder2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SnapDrawingView snapDrawingView = (SnapDrawingView) padViewHolder2.drawingView;
        ToolType tool = snapDrawingView.tool;
        // A wire or text tool counts as a selection once its stroke is ready
        boolean hasToolSelection = (tool == ToolType.WIRE && snapDrawingView.hasWire && snapDrawingView.wireStyle != null)
                || (tool == ToolType.TEXT && snapDrawingView.hasText && snapDrawingView.textStyle != null);
        // 0 is View.VISIBLE and 4 is View.INVISIBLE. Example: no selected ids and no paths, but
        // the WIRE tool with hasWire true and a wire style set, and mask mode off, gives 0. With
        // mask mode on, the result is 4 whatever else is present.
        int visibility = (size > 0 || hasPaths || hasToolSelection) && !ixveLioPadView.isMaskMode ? 0 : 4;
        // INVISIBLE keeps the remove button's layout space, so nearby views do not shift when it
        // toggles.
        activityRemoveObjectBinding3.vRemove.setVisibility(visibility);
        ActivityRemoveObjectBinding activityRemoveObjectBinding4 = this.binding;
        if (activityRemoveObjectBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View removeObjectButtonVRemove = activityRemoveObjectBinding4.vRemove;
        Intrinsics.checkNotNullExpressionValue(removeObjectButtonVRemove, "vRemove");
        // Runs only while the remove button is visible and the removal tutorial flag is unset. If
        // the UI state is ready, the flag is set and no tooltip is shown. Otherwise the tooltip is
        // shown at removalToolTipAnchor and the flag stays unset, so later calls reach this check
        // again.
        if (removeObjectButtonVRemove.getVisibility() == View.VISIBLE
                && !Preferences.getBoolean("SHOWN_REMOVAL_TUTORIAL", false, Preferences.getPrefs())) {
            if (((EditorUiState) getViewModel().uiState.getValue()).isReady) {
                Preferences.putBoolean("SHOWN_REMOVAL_TUTORIAL", true, Preferences.getPrefs());
            } else {
                HashSet shownTooltips = TooltipController.shownTooltips;
                ActivityRemoveObjectBinding activityRemoveObjectBinding5 = this.binding;
                if (activityRemoveObjectBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = activityRemoveObjectBinding5.removalToolTipAnchor;
                Intrinsics.checkNotNullExpressionValue(view, "removalToolTipAnchor");
                DisposeStrategy disposeStrategy = DisposeStrategy.DEFAULT;
                TooltipController.show(view, TooltipType.REMOVAL, 80, disposeStrategy);
            }
        }
    }

    /**
     * Sets the save button's state in priority order. Reaching the "remove_object" limit gives
     * LIMIT even when there is no history. Otherwise no edit history gives DISABLE, and history
     * gives ENABLE. Example: limit reached and an empty history gives LIMIT.
     */
    public final void updateRemoveToolState() {
        boolean hasEditHistory = getViewModel().hasEditHistory();
        ButtonState removeButtonState = ButtonState.ENABLE;
        if (getViewModel().isLimitReached("remove_object")) {
            removeButtonState = ButtonState.LIMIT;
        } else if (!hasEditHistory) {
            removeButtonState = ButtonState.DISABLE;
        }
        ActivityRemoveObjectBinding activityRemoveObjectBinding = this.binding;
        if (activityRemoveObjectBinding != null) {
            activityRemoveObjectBinding.tvSave.setState(removeButtonState);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /** The save button's state follows the free uses left. */
    public final void updateCounterControls() {
        updateRemoveToolState();
    }

    /**
     * Undo is enabled when the view model has committed edit history or the pad holds uncommitted
     * brush paths. Example: no history and one drawn stroke enables undo.
     */
    public final void updateUndoRedoButtons() {
        boolean undoEnabled;
        ActivityRemoveObjectBinding activityRemoveObjectBinding = this.binding;
        if (activityRemoveObjectBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (getViewModel().hasEditHistory()) {
            undoEnabled = true;
        } else {
            ActivityRemoveObjectBinding activityRemoveObjectBinding2 = this.binding;
            if (activityRemoveObjectBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            SnapEditPadBinding padViewHolder = activityRemoveObjectBinding2.vSnapPad.binding;
            if (padViewHolder != null) {
                undoEnabled = !((SnapDrawingView) padViewHolder.drawingView).paths.isEmpty();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        activityRemoveObjectBinding.btnUndo.setEnabled(undoEnabled);
        ActivityRemoveObjectBinding activityRemoveObjectBinding3 = this.binding;
        if (activityRemoveObjectBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Redo is disabled only when both the view model's redo stack and the pad's redo paths are
        // empty.
        boolean redoEnabled = true;
        if (getViewModel().editHistory.redoStack.isEmpty()) {
            ActivityRemoveObjectBinding activityRemoveObjectBinding4 = this.binding;
            if (activityRemoveObjectBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            SnapEditPadBinding padViewHolder2 = activityRemoveObjectBinding4.vSnapPad.binding;
            if (padViewHolder2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (((SnapDrawingView) padViewHolder2.drawingView).undonePaths.isEmpty()) {
                redoEnabled = false;
            }
        }
        // Example: the view model's redo stack is empty but the drawing view holds one undone
        // path, so redo stays enabled.
        activityRemoveObjectBinding3.btnRedo.setEnabled(redoEnabled);
    }

    @Override
    public final void onBackPressed() {
        RemoveObjectViewModel removeObjectViewModel = getViewModel();
        if (removeObjectViewModel.hasEditHistory() && !removeObjectViewModel.needsReload) {
            Bundle bundle = BundleBuilder.of("session_id", getSessionId());
            FirebaseAnalytics.getInstance(this).logEvent("POPUP_BACK_LAUNCH", bundle);
            String string = getString(R.string.popup_back_body);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            HostActivity.showDialog$default(this, null, string, null, new ActivityAction(this, 4), new ActivityAction(this, 5), 13);
        } else {
            // With no history, or with needsReload true, the activity closes without asking.
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with no parent and attachToRoot false; the root is attached later through
        // setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_remove_object, null, false);
        int id;
        // id is updated before each lookup. When a lookup returns null, the break leaves id naming
        // the missing view, and the code after the block turns it into the exception message.
        missingId: {
            id = R.id.auto_ai_tool_view;
            AutoAiToolView autoAiToolView = (AutoAiToolView) ViewBindings.findChildViewById(R.id.auto_ai_tool_view, view);
            if (autoAiToolView == null) {
                break missingId;
            }
            id = R.id.bottom_tools_view;
            BottomToolsView bottomToolsView = (BottomToolsView) ViewBindings.findChildViewById(R.id.bottom_tools_view, view);
            if (bottomToolsView == null) {
                break missingId;
            }
            id = R.id.btnPreview;
            ImageButton btnPreview = (ImageButton) ViewBindings.findChildViewById(R.id.btnPreview, view);
            if (btnPreview == null) {
                break missingId;
            }
            id = R.id.btnRedo;
            ImageButton btnRedo = (ImageButton) ViewBindings.findChildViewById(R.id.btnRedo, view);
            if (btnRedo == null) {
                break missingId;
            }
            id = R.id.btnUndo;
            ImageButton btnUndo = (ImageButton) ViewBindings.findChildViewById(R.id.btnUndo, view);
            if (btnUndo == null) {
                break missingId;
            }
            // The layout's root must be a ConstraintLayout. The null checks do not cover this
            // cast, so a root of another type throws ClassCastException here.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            id = R.id.imgBack;
            ImageView imgBack = (ImageView) ViewBindings.findChildViewById(R.id.imgBack, view);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.minimap;
            MiniMapImageView minimap = (MiniMapImageView) ViewBindings.findChildViewById(R.id.minimap, view);
            if (minimap == null) {
                break missingId;
            }
            id = R.id.removalToolTipAnchor;
            View removalToolTipAnchor = ViewBindings.findChildViewById(R.id.removalToolTipAnchor, view);
            if (removalToolTipAnchor == null) {
                break missingId;
            }
            id = R.id.stubTutorial;
            ViewStub stubTutorial = (ViewStub) ViewBindings.findChildViewById(R.id.stubTutorial, view);
            if (stubTutorial == null) {
                break missingId;
            }
            id = R.id.suggestion_message_view_stub;
            ViewStub suggestionMessageViewStub = (ViewStub) ViewBindings.findChildViewById(R.id.suggestion_message_view_stub, view);
            if (suggestionMessageViewStub == null) {
                break missingId;
            }
            id = R.id.super_erase_switch_view;
            SuperEraseSwitchView superEraseSwitchView = (SuperEraseSwitchView) ViewBindings.findChildViewById(R.id.super_erase_switch_view, view);
            if (superEraseSwitchView == null) {
                break missingId;
            }
            id = R.id.super_erase_tooltip_view_stub;
            ViewStub superEraseTooltipViewStub = (ViewStub) ViewBindings.findChildViewById(R.id.super_erase_tooltip_view_stub, view);
            if (superEraseTooltipViewStub == null) {
                break missingId;
            }
            id = R.id.tool_setup;
            FrameLayout toolSetup = (FrameLayout) ViewBindings.findChildViewById(R.id.tool_setup, view);
            if (toolSetup == null) {
                break missingId;
            }
            id = R.id.turn_on_super_erase_view_stub;
            ViewStub turnOnSuperEraseViewStub = (ViewStub) ViewBindings.findChildViewById(R.id.turn_on_super_erase_view_stub, view);
            if (turnOnSuperEraseViewStub == null) {
                break missingId;
            }
            id = R.id.tvSave;
            SaveButton tvSave = (SaveButton) ViewBindings.findChildViewById(R.id.tvSave, view);
            if (tvSave == null) {
                break missingId;
            }
            id = R.id.vEditor;
            ManualToolsView vEditor = (ManualToolsView) ViewBindings.findChildViewById(R.id.vEditor, view);
            if (vEditor == null) {
                break missingId;
            }
            id = R.id.vHeader;
            // vHeader only has to exist; it is not kept in the binding.
            if (ViewBindings.findChildViewById(R.id.vHeader, view) == null) {
                break missingId;
            }
            id = R.id.vRemove;
            RemoveObjectButton vRemove = (RemoveObjectButton) ViewBindings.findChildViewById(R.id.vRemove, view);
            if (vRemove == null) {
                break missingId;
            }
            id = R.id.vSliderSize;
            View vSliderSize = ViewBindings.findChildViewById(R.id.vSliderSize, view);
            if (vSliderSize == null) {
                break missingId;
            }
            id = R.id.vSnapPad;
            IxveLioPadView vSnapPad = (IxveLioPadView) ViewBindings.findChildViewById(R.id.vSnapPad, view);
            if (vSnapPad == null) {
                break missingId;
            }
            // Built only when every lookup above has returned a view, and before any method that
            // reads binding.
            this.binding = new ActivityRemoveObjectBinding(rootLayout, autoAiToolView, bottomToolsView, btnPreview,
                    btnRedo, btnUndo, imgBack, minimap, removalToolTipAnchor,
                    stubTutorial, suggestionMessageViewStub, superEraseSwitchView, superEraseTooltipViewStub, toolSetup,
                    turnOnSuperEraseViewStub, tvSave, vEditor, vRemove, vSliderSize,
                    vSnapPad);
            setContentView(rootLayout);
            // Must come after binding is assigned because it reads binding. It also calls
            // getViewModel, so the view model is created by this point at the latest.
            updateAllControls();
            String tab = getIntent().getStringExtra("tab");
            // Show the tutorial until both the auto AI and the brush steps were seen
            if (!Intrinsics.areEqual(tab == null ? "" : tab, "auto_ai")
                    && (!Preferences.getBoolean("SHOWN_AI_TUTORIAL", false, Preferences.getPrefs())
                    || !Preferences.getBoolean("show_brush", false, Preferences.getPrefs()))) {
                // The inflate listener is attached before inflate() so that it receives the
                // callback. A ViewStub can only be inflated once because it replaces itself, and
                // this branch runs only while tutorialBinding is null. If tutorialBinding is
                // already set, the auto AI step is shown directly.
                if (this.tutorialBinding == null) {
                    ActivityRemoveObjectBinding activityRemoveObjectBinding = this.binding;
                    if (activityRemoveObjectBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TutorialInflateListener inflateListener = new TutorialInflateListener(this, null, 1);
                    activityRemoveObjectBinding.stubTutorial.setOnInflateListener(inflateListener);
                    ActivityRemoveObjectBinding activityRemoveObjectBinding2 = this.binding;
                    if (activityRemoveObjectBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityRemoveObjectBinding2.stubTutorial.inflate();
                } else {
                    showAutoAiTutorial();
                }
            }
            ActivityRemoveObjectBinding activityRemoveObjectBinding3 = this.binding;
            if (activityRemoveObjectBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MiniMapImageView minimapView = activityRemoveObjectBinding3.minimap;
            Intrinsics.checkNotNullExpressionValue(minimapView, "minimap");
            // Connects the minimap to the pad so the pad can update it.
            activityRemoveObjectBinding3.vSnapPad.setMiniMapView(minimapView);
            ActivityRemoveObjectBinding activityRemoveObjectBinding4 = this.binding;
            if (activityRemoveObjectBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewStub suggestionStub = activityRemoveObjectBinding4.suggestionMessageViewStub;
            Intrinsics.checkNotNullExpressionValue(suggestionStub, "suggestionMessageViewStub");
            ViewBinders suggestionBinder = ViewBinders.SUGGESTION_MESSAGE;
            ViewStatus defaultStatus = ViewStatusFactory.DEFAULT;
            ActivityAction suggestionCallback = new ActivityAction(this, 9);
            LifecycleCoroutineScope suggestionScope = LifecycleOwnerKt.getLifecycleScope(this);
            // Builds the suggestion message controller from its stub with the default status and
            // the activity's lifecycle scope.
            this.suggestionMessageController = new EditorViewModel(suggestionStub, suggestionBinder, defaultStatus, true, suggestionCallback, suggestionScope, true,
                    128);
            // The same callback serves both the super erase switch clicks and the turn-on
            // controller's binder, so both paths run identical handling.
            ActivityCallback superEraseSwitchCallback = new ActivityCallback(this, 6);
            ActivityRemoveObjectBinding activityRemoveObjectBinding5 = this.binding;
            if (activityRemoveObjectBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            SwitchClickListener switchClickListener = new SwitchClickListener(1, superEraseSwitchCallback);
            activityRemoveObjectBinding5.superEraseSwitchView.setOnSwitchClickListener(switchClickListener);
            ActivityRemoveObjectBinding activityRemoveObjectBinding6 = this.binding;
            if (activityRemoveObjectBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewStub tooltipStub = activityRemoveObjectBinding6.superEraseTooltipViewStub;
            Intrinsics.checkNotNullExpressionValue(tooltipStub, "superEraseTooltipViewStub");
            ViewBinders tooltipBinder = ViewBinders.SUPER_ERASE_TOOLTIP;
            ActivityAction tooltipCallback = new ActivityAction(this, 6);
            LifecycleCoroutineScope tooltipScope = LifecycleOwnerKt.getLifecycleScope(this);
            // The tooltip controller gets its own ActivityAction and the lifecycle scope, with the
            // same default status as the suggestion controller.
            this.superEraseTooltipController = new EditorViewModel(tooltipStub, tooltipBinder, defaultStatus, true, tooltipCallback, tooltipScope, true,
                    5000L);
            ActivityRemoveObjectBinding activityRemoveObjectBinding7 = this.binding;
            if (activityRemoveObjectBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewStub turnOnStub = activityRemoveObjectBinding7.turnOnSuperEraseViewStub;
            Intrinsics.checkNotNullExpressionValue(turnOnStub, "turnOnSuperEraseViewStub");
            ResultCallback turnOnBinder = new ResultCallback(6, superEraseSwitchCallback, this);
            // Created with no callback, no scope and false flags. Nothing here activates it except
            // the onboarding check below.
            this.turnOnSuperEraseController = new EditorViewModel(turnOnStub, turnOnBinder, defaultStatus, false, null, null,
                    false, 240);
            String tab2 = getIntent().getStringExtra("tab");
            // Super erase onboarding is shown once, after the tutorial, to non-premium users
            if (!Intrinsics.areEqual(tab2 == null ? "" : tab2, "auto_ai")
                    && Preferences.getBoolean("SHOWN_AI_TUTORIAL", false, Preferences.getPrefs())
                    && Preferences.getBoolean("show_brush", false, Preferences.getPrefs())
                    && !Preferences.getBoolean("IS_TURN_ON_SUPER_ERASE_ONBOARDING_SHOWN", false, Preferences.getPrefs())
                    && !Preferences.isPremium()) {
                EditorViewModel turnOnController = this.turnOnSuperEraseController;
                if (turnOnController != null) {
                    turnOnController.setActive(true);
                }
                // The flag is written right after activation, so a later launch fails the check
                // and the onboarding is not shown again.
                Preferences.putBoolean("IS_TURN_ON_SUPER_ERASE_ONBOARDING_SHOWN", true, Preferences.getPrefs());
            }
            ActivityRemoveObjectBinding activityRemoveObjectBinding8 = this.binding;
            if (activityRemoveObjectBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The back arrow, undo, redo and remove buttons each get their own
            // ToolbarClickListener instance, built with a different second argument.
            activityRemoveObjectBinding8.imgBack.setOnClickListener(new ToolbarClickListener(this, 0));
            ActivityRemoveObjectBinding activityRemoveObjectBinding9 = this.binding;
            if (activityRemoveObjectBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityRemoveObjectBinding9.btnUndo.setOnClickListener(new ToolbarClickListener(this, 1));
            ActivityRemoveObjectBinding activityRemoveObjectBinding10 = this.binding;
            if (activityRemoveObjectBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A long press on undo uses a separate listener from the normal tap, so tap and long
            // press can act differently.
            activityRemoveObjectBinding10.btnUndo.setOnLongClickListener(new RevertLongClickListener(this));
            ActivityRemoveObjectBinding activityRemoveObjectBinding11 = this.binding;
            if (activityRemoveObjectBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityRemoveObjectBinding11.btnRedo.setOnClickListener(new ToolbarClickListener(this, 2));
            ActivityRemoveObjectBinding activityRemoveObjectBinding12 = this.binding;
            if (activityRemoveObjectBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityRemoveObjectBinding12.tvSave.setOnClick(new ActivityAction(this, 3));
            ActivityRemoveObjectBinding activityRemoveObjectBinding13 = this.binding;
            if (activityRemoveObjectBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityRemoveObjectBinding13.vRemove.setOnClickListener(new ToolbarClickListener(this, 3));
            ActivityRemoveObjectBinding activityRemoveObjectBinding14 = this.binding;
            if (activityRemoveObjectBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Preview uses a touch listener instead of a click listener, so it receives the raw
            // press and release events.
            activityRemoveObjectBinding14.btnPreview.setOnTouchListener(new TouchListener(this, 3));
            ActivityRemoveObjectBinding activityRemoveObjectBinding15 = this.binding;
            if (activityRemoveObjectBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The bottom tools view reports tool changes to this activity through
            // ToolSelectionListener.
            activityRemoveObjectBinding15.bottomToolsView.setOnToolSelectedListener(new ToolSelectionListener(this));
            ActivityRemoveObjectBinding activityRemoveObjectBinding16 = this.binding;
            if (activityRemoveObjectBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The manual tools view reports brush size, brush type and tab changes through three
            // separate callbacks.
            IndexCallback indexCallback = new IndexCallback(this, 3);
            ManualToolsView manualToolsView = activityRemoveObjectBinding16.vEditor;
            manualToolsView.setOnBrushSizeChanged(indexCallback);
            manualToolsView.setOnBrushTypeChanged(new ActivityCallback(this, 2));
            manualToolsView.setOnTabChanged(new ActivityCallback(this, 3));
            ActivityRemoveObjectBinding activityRemoveObjectBinding17 = this.binding;
            if (activityRemoveObjectBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The auto AI tool view reports object selection, select-all and tab changes back to
            // this activity.
            IndexCallback objectSelectCallback = new IndexCallback(this, 0);
            AutoAiToolView aiToolView = activityRemoveObjectBinding17.autoAiToolView;
            aiToolView.setOnObjectSelect(objectSelectCallback);
            aiToolView.setOnSelectAll(new IndexCallback(this, 1));
            aiToolView.setOnTabChanged(new ActivityCallback(this, 0));
            ActivityRemoveObjectBinding activityRemoveObjectBinding18 = this.binding;
            if (activityRemoveObjectBinding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            IndexCallback toggleMaskCallback = new IndexCallback(this, 2);
            IxveLioPadView ixveLioPadView = activityRemoveObjectBinding18.vSnapPad;
            // The pad reports mask selection toggles and brush changes back to this activity.
            ixveLioPadView.setToggleMaskSelect(toggleMaskCallback);
            ixveLioPadView.setOnBrushChange(new ActivityAction(this, 0));
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // Started in the lifecycle scope on the main dispatcher with default start, so the
            // coroutine is cancelled when the activity's lifecycle is destroyed.
            BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT,
                    new RepeatOnCreatedCoroutine(this, null));
            // A missing SERVICE extra is treated as "remove_object".
            String stringExtra = getIntent().getStringExtra("SERVICE");
            if (stringExtra == null) {
                stringExtra = "remove_object";
            }
            ToolType toolTypeFromService = ToolType.OBJECTS;

            // A string switch first compares hash codes, then confirms the match with equals. Any
            // value other than "remove_text" or "remove_wire", including "remove_object", keeps
            // OBJECTS.
            switch (stringExtra.hashCode()) {
                case -293554168:
                    if (stringExtra.equals("remove_text")) {
                        toolTypeFromService = ToolType.TEXT;
                    }
                    break;
                case -293461152:
                    if (stringExtra.equals("remove_wire")) {
                        toolTypeFromService = ToolType.WIRE;
                    }
                    break;
            }

            ActivityRemoveObjectBinding activityRemoveObjectBinding19 = this.binding;
            if (activityRemoveObjectBinding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityRemoveObjectBinding19.autoAiToolView.setCurrentTab(toolTypeFromService);
            String tab3 = getIntent().getStringExtra("tab");
            // Opening on the "auto_ai" tab switches the bottom tools to AUTO mode. That same tab
            // value also skipped the tutorial and the onboarding checks earlier.
            if (Intrinsics.areEqual(tab3 != null ? tab3 : "", "auto_ai")) {
                ActivityRemoveObjectBinding activityRemoveObjectBinding20 = this.binding;
                if (activityRemoveObjectBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditorMode editorMode = EditorMode.AUTO;
                activityRemoveObjectBinding20.bottomToolsView.setMode(editorMode);
                ActivityRemoveObjectBinding activityRemoveObjectBinding21 = this.binding;
                if (activityRemoveObjectBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AutoAiToolView currentAiToolView = activityRemoveObjectBinding21.autoAiToolView;
                // Only the OBJECTS tab gets the tab callback called directly here; the TEXT and
                // WIRE tabs do not.
                if (currentAiToolView.getCurrentTab() == ToolType.OBJECTS) {
                    Function1 onTabSelected = currentAiToolView.onTabSelected;
                    if (onTabSelected != null) {
                        onTabSelected.invoke(currentAiToolView.getCurrentTab());
                    }
                }
            }
            // Called only after all listeners, the starting tab and the mode are in place.
            getViewModel().loadImage();
            // launchWhenCreated runs the interstitial ad coroutine only while the lifecycle is at
            // least CREATED.
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new ShowInterstitialAdCoroutine(null));
            Bundle launchBundle = new Bundle();
            // Logs the screen launch with an empty bundle, and only once setup has finished
            // without error.
            FirebaseAnalytics.getInstance(this).logEvent("REMOVE_OBJECT_LAUNCH", launchBundle);
            return;
        }
        // Reached only through a break in the block above; getResourceName turns the failed id
        // into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}

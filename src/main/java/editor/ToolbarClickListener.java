/*
 * One class serves five buttons: the variant fixed at construction picks the branch in onClick,
 * and any value outside 0 to 3 takes the default branch. Undo and redo work on two layers: unsaved
 * brush strokes in the SnapDrawingView's paths and undonePaths stacks, and committed edits in the
 * view model's editHistory undo and redo stacks. Reading activity.binding or the editor view's
 * binding throws UninitializedPropertyAccessException while either is unset, so these clicks must
 * not arrive before both are bound.
 */
package editor;

import android.graphics.Path;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import bundles.BundleBuilder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import databinding.SnapEditPadBinding;
import databinding.ActivityRemoveObjectBinding;

import lm.EditorViewModel;

import kotlin.jvm.functions.Function0;

import java.util.Stack;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.SnapDrawingView;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

/**
 * Click listeners for the editor toolbar buttons (back, undo, redo, remove objects, close the super-erase controller).
 */
public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * Values other than 0 to 3 all reach the default branch.
     */
    public final int variant;
    public final RemoveObjectActivity activity;

    public ToolbarClickListener(RemoveObjectActivity removeObjectActivity, int i) {
        this.variant = i;
        this.activity = removeObjectActivity;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        RemoveObjectActivity activity = this.activity;
        switch (variant) {
            case 0: {
                int mode = RemoveObjectActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Bundle params = BundleBuilder.of("session_id", activity.getSessionId());
                // The event is logged before onBackPressed, while the activity is still fully
                // active.
                FirebaseAnalytics.getInstance(activity).logEvent("REMOVE_OBJECT_CLICK_BACK", params);
                activity.onBackPressed();
                return;
            }
            case 1: {
                int mode = RemoveObjectActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityRemoveObjectBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SnapEditPadBinding editorBinding = binding.editorView.binding;
                if (editorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Unsaved strokes are undone before committed edits: while the drawing view holds
                // any path, a tap moves only the newest path to undonePaths. Example: with two
                // strokes drawn since the last edit, the first two taps clear them and only the
                // third tap reaches the view model's history.
                if (!((SnapDrawingView) editorBinding.drawingView).paths.isEmpty()) {
                    ActivityRemoveObjectBinding currentBinding = activity.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SnapEditPadBinding currentEditorBinding = currentBinding.editorView.binding;
                    if (currentEditorBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SnapDrawingView snapDrawingView = (SnapDrawingView) currentEditorBinding.drawingView;
                    Stack<Path> stack = snapDrawingView.paths;
                    if (!stack.isEmpty()) {
                        Path pop = stack.pop();
                        snapDrawingView.undonePaths.add(pop);
                        // Redraws without the popped stroke, then notifies the onPathsChanged
                        // listener if one is set.
                        snapDrawingView.invalidate();
                        Function0 function0 = snapDrawingView.onPathsChanged;
                        if (function0 != null) {
                            function0.invoke();
                        }
                    }
                } else if (activity.getViewModel().hasEditHistory()) {
                    RemoveObjectViewModel viewModel = activity.getViewModel();
                    String sessionId = viewModel.getSessionId();
                    String imageId = viewModel.getImageId();
                    new Bundle();
                    Bundle bundle = new Bundle();
                    bundle.putString("session_id", sessionId);
                    bundle.putString("image_id", imageId);
                    FirebaseAnalytics.getInstance(activity).logEvent("REMOVE_OBJECT_CLICK_UNDO", bundle);
                    if (!viewModel.editHistory.undoStack.isEmpty()) {
                        // Any job held in saveJob is cancelled before the new undo coroutine
                        // starts, and the new job replaces it, so a later tap can cancel this one
                        // in turn.
                        Job job = viewModel.saveJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        viewModel.saveJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UndoEditCoroutine(viewModel, null));
                    }
                }
                return;
            }
            case 2: {
                int mode = RemoveObjectActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Redo checks the layers in the opposite order from undo: committed edits in the
                // view model's redo stack take priority over undone strokes.
                if (!activity.getViewModel().editHistory.redoStack.isEmpty()) {
                    RemoveObjectViewModel viewModel2 = activity.getViewModel();
                    String sessionId2 = viewModel2.getSessionId();
                    String imageId2 = viewModel2.getImageId();
                    new Bundle();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("session_id", sessionId2);
                    bundle2.putString("image_id", imageId2);
                    FirebaseAnalytics.getInstance(activity).logEvent("REMOVE_OBJECT_CLICK_REDO", bundle2);
                    if (!viewModel2.editHistory.redoStack.isEmpty()) {
                        // This redo coroutine is not stored in saveJob, so a following undo does
                        // not cancel it.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSessionContinuation(viewModel2, null));
                        return;
                    }
                    return;
                }
                ActivityRemoveObjectBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SnapEditPadBinding editorBinding = binding.editorView.binding;
                if (editorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // With no view-model redo available, the newest undone stroke goes back onto paths
                // and is redrawn; if undonePaths is empty too, the tap does nothing.
                if (!((SnapDrawingView) editorBinding.drawingView).undonePaths.isEmpty()) {
                    ActivityRemoveObjectBinding currentBinding = activity.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SnapEditPadBinding currentEditorBinding = currentBinding.editorView.binding;
                    if (currentEditorBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SnapDrawingView snapDrawingView2 = (SnapDrawingView) currentEditorBinding.drawingView;
                    Stack<Path> stack2 = snapDrawingView2.undonePaths;
                    if (!stack2.isEmpty()) {
                        Path pop2 = stack2.pop();
                        snapDrawingView2.paths.add(pop2);
                        snapDrawingView2.invalidate();
                        Function0 function02 = snapDrawingView2.onPathsChanged;
                        if (function02 != null) {
                            function02.invoke();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                int mode = RemoveObjectActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String loadingMessage = activity.getString(R.string.popup_loading_remove_objects);
                Intrinsics.checkNotNullExpressionValue(loadingMessage, "getString(...)");
                // The loading dialog is shown first, then SaveResultCallback variant 1 is
                // registered as the editor view's save listener before the view model's
                // resetSelection is called.
                activity.showLoadingDialog(loadingMessage);
                ActivityRemoveObjectBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SaveResultCallback saveCallback = new SaveResultCallback(activity, 1);
                binding.editorView.setOnSaveListener(saveCallback);
                activity.getViewModel().resetSelection();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // When the controller is null the tap has no effect.
                EditorViewModel editorViewModel = activity.turnOnSuperEraseController;
                if (editorViewModel != null) {
                    editorViewModel.setActive(false);
                    return;
                }
                return;
            }
        }
    }
}

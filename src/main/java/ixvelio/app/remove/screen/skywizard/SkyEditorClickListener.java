/*
 * Serves several sky editor buttons from one listener class, with the constructor's mode choosing
 * the action. Mode 0 restarts the view model's background, image and mask loads. Mode 1 undoes and
 * mode 2 redoes by moving string entries between the view model's two stacks. Mode 3 opens a
 * revert confirmation, and any other mode goes back. Undo and redo both publish the new top of the
 * undo stack into uiState with a compare-and-set retry loop, and each mode from 1 to 3 logs
 * analytics events through Firebase.
 */
package ixvelio.app.remove.screen.skywizard;

import android.os.Bundle;
import android.view.View;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.EmptyCoroutineContext;

import common.Dialogs;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Stack;

import lambdas.SharedLambdas;

import ixvelio.app.remove.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class SkyEditorClickListener implements View.OnClickListener {
    public final int mode;
    public final SkyWizardActivity activity;

    public SkyEditorClickListener(SkyWizardActivity skyWizardActivity, int mode) {
        this.mode = mode;
        this.activity = skyWizardActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        SkyWizardActivity skyWizardActivity = this.activity;
        switch (mode) {
            case 0: {
                SkyWizardViewModel viewModel = skyWizardActivity.getViewModel();
                // The three loads run as independent coroutines in viewModelScope with no order
                // among them; these are the same loads the view model's constructor starts,
                // without the update collector.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadBackgroundsCoroutine(viewModel, null));
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadImageCoroutine(viewModel, null));
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMaskCoroutine(viewModel, null));
                return;
            }
            case 1: {
                SkyWizardViewModel viewModel = skyWizardActivity.getViewModel();
                Stack undoStack = viewModel.undoStack;
                // With an empty undo stack, no stack or state changes.
                if (!undoStack.isEmpty()) {
                    String entry = (String) undoStack.pop();
                    // The entry that was undone goes onto the redo stack so that redo can bring it
                    // back.
                    viewModel.redoStack.push(entry);
                    MutableStateFlow mutableStateFlow = viewModel.uiState;
                    Object value;
                    // The loop retries if another writer changed the state between the read and
                    // compareAndSet. The new state takes lastOrNull of the undo stack, which is
                    // null once the stack is empty. For example, undo [a, b] becomes undo [a] and
                    // redo [b], and the state gets a.
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, SkyWizardViewState.copy((SkyWizardViewState) value, null, null, null, 0,
                            (String) CollectionsKt.lastOrNull(undoStack), 0.0f, 0.0f, null, null, null, false, false, null, 8175)));
                }
                // The analytics call runs even when there was nothing to undo.
                Bundle bundle = new Bundle();
                FirebaseAnalytics.getInstance(skyWizardActivity).logEvent("SKY_EDITOR_CLICK_UNDO", bundle);
                return;
            }
            case 2: {
                SkyWizardViewModel viewModel = skyWizardActivity.getViewModel();
                Stack redoStack = viewModel.redoStack;
                // Mirrors undo. For example, redo [b] with undo [a] becomes undo [a, b], and the
                // state gets b, the entry that was just redone.
                if (!redoStack.isEmpty()) {
                    String entry = (String) redoStack.pop();
                    Stack undoStack = viewModel.undoStack;
                    undoStack.push(entry);
                    MutableStateFlow mutableStateFlow = viewModel.uiState;
                    Object value;
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, SkyWizardViewState.copy((SkyWizardViewState) value, null, null, null, 0,
                            (String) CollectionsKt.lastOrNull(undoStack), 0.0f, 0.0f, null, null, null, false, false, null, 8175)));
                }
                // Logged whether or not anything was redone.
                Bundle bundle = new Bundle();
                FirebaseAnalytics.getInstance(skyWizardActivity).logEvent("SKY_EDITOR_CLICK_REDO", bundle);
                return;
            }
            case 3: {
                String string = skyWizardActivity.getString(R.string.popup_revert_title);
                String string2 = skyWizardActivity.getString(R.string.popup_revert_body);
                String string3 = skyWizardActivity.getString(R.string.popup_revert_button);
                // Shows a confirmation dialog with the revert title, body and button text, and
                // passes a SkyWizardDialogAction for this activity plus a shared cancel callback.
                Dialogs.showConfirmDialog(skyWizardActivity, string, string2, string3, new SkyWizardDialogAction(skyWizardActivity, 0),
                        SharedLambdas.ON_CANCEL, 4);
                // Both events are logged as soon as the dialog opens, before the user makes a
                // choice.
                Bundle bundle = new Bundle();
                FirebaseAnalytics.getInstance(skyWizardActivity).logEvent("SKY_EDITOR_CLICK_REVERT", bundle);
                Bundle bundle2 = new Bundle();
                FirebaseAnalytics.getInstance(skyWizardActivity).logEvent("SKY_EDITOR_REVERT_LAUNCH", bundle2);
                return;
            }
            default:
                skyWizardActivity.onBackPressed();
                return;
        }
    }
}

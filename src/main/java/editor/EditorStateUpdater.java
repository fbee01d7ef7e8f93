/*
 * Applies each editor UI state to the remove-object screen. invoke wraps the incoming state in a
 * fresh copy via create and runs the body at once, and the body never suspends. The body pushes
 * detected objects and their selection to the pad view and the auto AI tool, then clears the
 * selection in the shared state flow. It logs an analytics event when a suggestion hint is about
 * to appear, toggles both hint controllers and applies the wire and text masks. Last, it refreshes
 * every control and syncs the super erase switch and badge. Each binding access throws
 * UninitializedPropertyAccessException if the activity's binding is not yet set.
 */
package editor;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.google.firebase.analytics.FirebaseAnalytics;
import autoai.AutoAiObjectAdapter;
import lm.ToolType;
import lm.EditorViewModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import androidx.core.os.BundleKt;
import databinding.ActivityRemoveObjectBinding;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.customview.AutoAiToolView;
import ixvelio.app.remove.customview.IxveLioPadView;
import ixvelio.app.remove.customview.SuperEraseSwitchView;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;

public final class EditorStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final RemoveObjectActivity activity;

    public EditorStateUpdater(RemoveObjectActivity removeObjectActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = removeObjectActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditorStateUpdater editorStateUpdater = (EditorStateUpdater) create((EditorUiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        editorStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EditorStateUpdater editorStateUpdater = new EditorStateUpdater(this.activity, continuation);
        editorStateUpdater.state = obj;
        return editorStateUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EditorUiState editorUiState = (EditorUiState) this.state;
        List objects = editorUiState.detectedObjects;
        RemoveObjectActivity removeObjectActivity = this.activity;
        // A null list means there is no detection result to apply. An empty list still runs and
        // empties both views' object lists.
        if (objects != null) {
            ActivityRemoveObjectBinding binding = removeObjectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            IxveLioPadView ixveLioPadView = binding.ixveLioPadView;
            ixveLioPadView.setObjects(objects);
            List selectedObjects = editorUiState.selectedObjects;
            // The selection is applied after setObjects, so it refers to the objects just
            // installed.
            ixveLioPadView.setSelectedObjects(selectedObjects, true);
            ActivityRemoveObjectBinding binding2 = removeObjectActivity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AutoAiToolView autoAiToolView = binding2.autoAiToolView;
            autoAiToolView.getClass();
            ArrayList arrayList = autoAiToolView.objects;
            // The tool's own list and its adapter's items are each cleared and refilled with the
            // same objects, so both hold exactly the new detection result. The adapter then
            // filters, re-marks the selection and redraws before the tool refreshes.
            arrayList.clear();
            Collection collection = (Collection) objects;
            arrayList.addAll(collection);
            AutoAiObjectAdapter adapter = autoAiToolView.adapter;
            adapter.getClass();
            ArrayList arrayList2 = adapter.items;
            arrayList2.clear();
            arrayList2.addAll(collection);
            adapter.filterItems();
            adapter.updateSelection();
            adapter.notifyDataSetChanged();
            autoAiToolView.refreshState();
            // The selection is passed as a set, so duplicate entries collapse into one.
            autoAiToolView.setSelection(CollectionsKt.toSet((Iterable) selectedObjects), true);
            // Clear the selection in the state once it has been applied to the views
            MutableStateFlow mutableStateFlow = removeObjectActivity.getViewModel().uiState;
            Object value;
            // If another writer changed the state between the read and compareAndSet, the loop
            // rereads and retries, so that writer's update is not lost.
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, EditorUiState.copy((EditorUiState) value, null, EmptyList.INSTANCE, false, false, null, null, false, false, false, false, 1021)));
        }
        EditorViewModel suggestionHint = removeObjectActivity.suggestionMessageController;
        Boolean bool;
        // bool ends up TRUE only when the controller exists, has a content view and that view is
        // VISIBLE. In every other case the hint counts as not visible.
        if (suggestionHint != null) {
            View view = suggestionHint.contentView;
            bool = Boolean.TRUE.equals(view != null ? Boolean.valueOf(view.getVisibility() == View.VISIBLE) : null);
        } else {
            bool = null;
        }
        boolean hintVisible = Boolean.TRUE.equals(bool);
        boolean showSuggestionHint = editorUiState.showSuggestionHint;
        // The event is logged only when the state asks for the hint and the hint is not already on
        // screen, so a hint that is already visible is not logged again.
        if (!hintVisible && showSuggestionHint) {
            String sessionId = removeObjectActivity.getSessionId();
            ActivityRemoveObjectBinding binding3 = removeObjectActivity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ToolType currentTab = binding3.autoAiToolView.getCurrentTab();
            Intrinsics.checkNotNullParameter(currentTab, "tab");
            // The tab's position sets the logged type: 0 is Object, 1 is Text and 2 is Wire. Any
            // other ordinal throws NoWhenBranchMatchedException.
            int ordinal = currentTab.ordinal();
            String suggestionType;
            if (ordinal == 0) {
                suggestionType = "Object";
            } else if (ordinal == 1) {
                suggestionType = "Text";
            } else {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                suggestionType = "Wire";
            }
            Bundle bundle = BundleKt.bundleOf(new Pair("session_id", sessionId), new Pair("suggestion_type", suggestionType));
            FirebaseAnalytics.getInstance(removeObjectActivity).logEvent("REMOVE_OBJECT_SUGGESTION_FOUND_LAUNCH", bundle);
        }
        EditorViewModel suggestionHint2 = removeObjectActivity.suggestionMessageController;
        if (suggestionHint2 != null) {
            // Runs for every state, showing or hiding the hint to match the flag, whether or not
            // the event was logged above.
            suggestionHint2.setShown(showSuggestionHint);
        }
        EditorViewModel secondaryHint = removeObjectActivity.superEraseTooltipController;
        if (secondaryHint != null) {
            secondaryHint.setShown(editorUiState.showSecondaryHint);
        }
        String wireMask = editorUiState.wireMaskUrl;
        // A mask is touched only when its URL is present. A null URL leaves any earlier mask and
        // its visibility as they were.
        if (wireMask != null) {
            ActivityRemoveObjectBinding binding4 = removeObjectActivity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.ixveLioPadView.setWireMask(wireMask);
            ActivityRemoveObjectBinding binding5 = removeObjectActivity.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Visibility is the inverse of the hidden flag: wireMaskHidden true hides the mask.
            binding5.ixveLioPadView.setWireMaskVisibility(!editorUiState.wireMaskHidden);
        }
        String textMask = editorUiState.textMaskUrl;
        if (textMask != null) {
            ActivityRemoveObjectBinding binding6 = removeObjectActivity.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding6.ixveLioPadView.setTextMask(textMask);
            ActivityRemoveObjectBinding binding7 = removeObjectActivity.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding7.ixveLioPadView.setTextMaskVisibility(!editorUiState.textMaskHidden);
        }
        removeObjectActivity.updateAllControls();
        ActivityRemoveObjectBinding binding8 = removeObjectActivity.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SuperEraseSwitchView superEraseSwitch = binding8.superEraseSwitch;
        boolean superEraseEnabled = editorUiState.superEraseEnabled;
        superEraseSwitch.setSuperEraseChecked(superEraseEnabled);
        ActivityRemoveObjectBinding binding9 = removeObjectActivity.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The badge shows PRO when super erase is on and FREE otherwise, matching the switch state
        // set just above.
        SuperEraseType superEraseType = superEraseEnabled ? SuperEraseType.PRO : SuperEraseType.FREE;
        binding9.superEraseBadge.setType(superEraseType);
        return Unit.INSTANCE;
    }
}

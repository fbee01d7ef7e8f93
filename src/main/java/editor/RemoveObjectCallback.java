/*
 * Collects three streams for the remove-object screen; the type given at construction picks the
 * stream. Type 0 handles one-shot UI events, 1 takes bitmaps for the edit pad, and any other value
 * takes a collection of excluded object ids. For events, emit logs the event, runs the matching
 * reaction and finally resets the view model's event flow to NoEvent. Most reactions hide the
 * loading state, adjust the pad view or auto AI tool and refresh controls. The excluded ids branch
 * keeps the drawing view and the tool's adapter in step by replacing both sets with the same ids.
 * No branch suspends, and each returns Unit.
 */
package editor;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import com.google.firebase.analytics.FirebaseAnalytics;
import autoai.AutoAiObjectAdapter;
import kotlin.Unit;
import bundles.BundleBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import databinding.ActivityRemoveObjectBinding;
import databinding.SnapEditPadBinding;
import databinding.ToolItemBinding;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import timber.log.Timber;
import screenstate.BrushModeEvent;
import screenstate.DetectionCompletedEvent;
import screenstate.EditSuccessEvent;
import screenstate.ErrorEvent;
import screenstate.ImageSavedEvent;
import screenstate.MessageEvent;
import screenstate.NoEvent;
import screenstate.ObjectRemovedEvent;
import screenstate.PermissionDeniedEvent;
import screenstate.RedoEvent;
import screenstate.RefreshEvent;
import screenstate.UiEvent;
import screenstate.UndoEvent;
import utils.CommonUtils;

import ixvelio.app.remove.customview.AutoAiToolView;
import ixvelio.app.remove.customview.SnapDrawingView;
import ixvelio.app.remove.customview.IxveLioPadView;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveObjectCallback implements FlowCollector {

    /**
     * Picks the branch in emit: 0 for UI events, 1 for bitmaps, anything else for excluded ids.
     * The emitted value must have the matching type, or the cast throws.
     */
    public final int type;
    public final RemoveObjectActivity activity;

    public RemoveObjectCallback(RemoveObjectActivity removeObjectActivity, int type) {
        this.type = type;
        this.activity = removeObjectActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        RemoveObjectActivity removeObjectActivity = this.activity;
        switch (type) {
            case 0:
                UiEvent uiEvent = (UiEvent) obj;
                int defaultMode = RemoveObjectActivity.DEFAULT_MODE;
                removeObjectActivity.getClass();
                // The event's string form is logged under the activity's tag before any handling.
                String message = "handleScreenState " + uiEvent;
                String tag = removeObjectActivity.TAG;
                Intrinsics.checkNotNullParameter(tag, "tag");
                Intrinsics.checkNotNullParameter(message, "message");
                Timber.tag(tag);
                Timber.d(message);
                boolean hidesLoading = false;
                // Each event is compared by equality against a singleton instance. Only
                // MessageEvent is matched by type, because it carries data.
                if (Intrinsics.areEqual(uiEvent, EditSuccessEvent.INSTANCE)) {
                    removeObjectActivity.hideLoading();
                    ActivityRemoveObjectBinding binding = removeObjectActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // After a successful edit the current tab is set empty and its spinner hidden.
                    // When detection completes, the tab is set not empty instead, and every
                    // control is refreshed.
                    binding.autoAiToolView.setCurrentTabEmpty(true);
                    ActivityRemoveObjectBinding binding2 = removeObjectActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.autoAiToolView.setLoadingVisibility(false);
                } else {
                    if (Intrinsics.areEqual(uiEvent, DetectionCompletedEvent.INSTANCE)) {
                        removeObjectActivity.hideLoading();
                        removeObjectActivity.updateAllControls();
                        ActivityRemoveObjectBinding binding3 = removeObjectActivity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.autoAiToolView.setCurrentTabEmpty(false);
                        ActivityRemoveObjectBinding binding4 = removeObjectActivity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.autoAiToolView.setLoadingVisibility(false);
                    } else {
                        // Undo and Refresh set hidesLoading. Together with Redo they share one
                        // reaction: hide loading and refresh every control.
                        if (Intrinsics.areEqual(uiEvent, UndoEvent.INSTANCE) ? true : Intrinsics.areEqual(uiEvent, RefreshEvent.INSTANCE)) {
                            hidesLoading = true;
                        }
                        if (hidesLoading || Intrinsics.areEqual(uiEvent, RedoEvent.INSTANCE)) {
                            removeObjectActivity.hideLoading();
                            removeObjectActivity.updateAllControls();
                        } else {
                            if (Intrinsics.areEqual(uiEvent, ObjectRemovedEvent.INSTANCE)) {
                                removeObjectActivity.hideLoading();
                                ActivityRemoveObjectBinding binding5 = removeObjectActivity.binding;
                                if (binding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // After a removal the selection is cleared, then every drawn path
                                // and the current path are dropped. onPathsChanged is told of the
                                // change before the view is redrawn.
                                binding5.ixveLioPadView.clearSelection();
                                removeObjectActivity.updateAllControls();
                                ActivityRemoveObjectBinding binding6 = removeObjectActivity.binding;
                                if (binding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                SnapEditPadBinding padBinding = binding6.ixveLioPadView.binding;
                                if (padBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                SnapDrawingView snapDrawingView = (SnapDrawingView) padBinding.drawingView;
                                snapDrawingView.paths.clear();
                                snapDrawingView.currentPath = null;
                                snapDrawingView.onPathsChanged();
                                snapDrawingView.invalidate();
                            } else {
                                if (Intrinsics.areEqual(uiEvent, BrushModeEvent.INSTANCE)) {
                                    removeObjectActivity.hideLoading();
                                    ActivityRemoveObjectBinding binding7 = removeObjectActivity.binding;
                                    if (binding7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding7.ixveLioPadView.clearSelection();
                                    ActivityRemoveObjectBinding binding8 = removeObjectActivity.binding;
                                    if (binding8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ToolItemBinding brushTool = binding8.toolBar.brushTool;
                                    // The brush icon is clicked only when it is not selected, so
                                    // brush mode goes through the icon's own click handling and an
                                    // already selected brush is left alone.
                                    if (!((ImageView) brushTool.icon).isSelected()) {
                                        ((ImageView) brushTool.icon).performClick();
                                    }
                                    removeObjectActivity.updateAllControls();
                                    // The keyboard is hidden once brush mode is set.
                                    CommonUtils.hideKeyboard(removeObjectActivity);
                                } else if (Intrinsics.areEqual(uiEvent, ImageSavedEvent.INSTANCE)) {
                                    // Only non-premium sessions make the first call. The second
                                    // call runs on every save with the key
                                    // SAVED_REMOVE_IMAGE_COUNT, passing one more than the value
                                    // obtained for that key.
                                    if (!removeObjectActivity.isPremium) {
                                        com.bumptech.glide.c_2.s0(com.bumptech.glide.c_2.S() + 1);
                                    }
                                    com.bumptech.glide.c_2.o0(com.bumptech.glide.c_2.K(), "SAVED_REMOVE_IMAGE_COUNT", com.bumptech.glide.c_2.O(com.bumptech.glide.c_2.K(), "SAVED_REMOVE_IMAGE_COUNT") + 1);
                                    removeObjectActivity.hideLoading();
                                    // Loading is hidden first; then the result URI, session id and
                                    // result info are handed on together.
                                    removeObjectActivity.onImageSaved(removeObjectActivity.getViewModel().getResultUri(), removeObjectActivity.getSessionId(), removeObjectActivity.getViewModel().getResultInfo());
                                } else if (Intrinsics.areEqual(uiEvent, ErrorEvent.INSTANCE)) {
                                    // The error popup launch is logged with the session id before
                                    // the dialog is shown.
                                    Bundle bundle = BundleBuilder.of("session_id", removeObjectActivity.getSessionId());
                                    FirebaseAnalytics.getInstance(removeObjectActivity).logEvent("POPUP_SOMEWTHING_WRONG_LAUNCH", bundle);
                                    removeObjectActivity.showErrorDialog();
                                } else {
                                    if (Intrinsics.areEqual(uiEvent, PermissionDeniedEvent.INSTANCE)) {
                                        // Shows the denial dialog and also stops the auto AI
                                        // tool's spinner.
                                        removeObjectActivity.showPermissionDeniedDialog();
                                        ActivityRemoveObjectBinding binding9 = removeObjectActivity.binding;
                                        if (binding9 != null) {
                                            binding9.autoAiToolView.setLoadingVisibility(false);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else if (uiEvent instanceof MessageEvent) {
                                        MessageEvent messageEvent = (MessageEvent) uiEvent;
                                        // A visible message event turns each resource id into its
                                        // string, in order: two ids give two strings in the same
                                        // order. The list starts sized to the id count when the
                                        // ids are a collection, otherwise 10. A message event that
                                        // is not visible hides the messages instead.
                                        if (messageEvent.visible) {
                                            Iterable iterable = (Iterable) messageEvent.messageResIds;
                                            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                                            Iterator it = iterable.iterator();
                                            while (it.hasNext()) {
                                                arrayList.add(removeObjectActivity.getString(((Number) it.next()).intValue()));
                                            }
                                            // Messages are only shown while the screen is at least started
                                            if (removeObjectActivity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                                                removeObjectActivity.showMessages(arrayList);
                                            }
                                        } else {
                                            removeObjectActivity.hideMessages();
                                        }
                                    } else {
                                        // NoEvent, and any event not matched above, changes
                                        // nothing on screen before the reset below.
                                        Intrinsics.areEqual(uiEvent, NoEvent.INSTANCE);
                                    }
                                }
                            }
                        }
                    }
                }
                // The screen state is a one-shot event: reset it once handled
                MutableStateFlow mutableStateFlow = removeObjectActivity.getViewModel().getUiEvents();
                Object value;
                do {
                    // Retries until compareAndSet succeeds; whatever value is current is replaced
                    // by NoEvent.
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, NoEvent.INSTANCE));
                return unit;
            case 1:
                Bitmap bitmap = (Bitmap) obj;
                // A null bitmap is ignored, leaving the pad's current image in place.
                if (bitmap != null) {
                    ActivityRemoveObjectBinding binding10 = removeObjectActivity.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding10.ixveLioPadView.setImageBitmap(bitmap);
                }
                return unit;
            default:
                Collection ids = (Collection) obj;
                ActivityRemoveObjectBinding binding11 = removeObjectActivity.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                IxveLioPadView ixveLioPadView = binding11.ixveLioPadView;
                ixveLioPadView.getClass();
                Intrinsics.checkNotNullParameter(ids, "ids");
                SnapEditPadBinding editPadBinding = ixveLioPadView.binding;
                if (editPadBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SnapDrawingView drawingView = (SnapDrawingView) editPadBinding.drawingView;
                drawingView.getClass();
                Set drawingExcludedIds = drawingView.excludedIds;
                // The drawing view's excluded set is replaced, not merged: a set holding 1 and 2
                // that receives the ids [3] holds only 3 afterwards. Its paths are cleared and the
                // view redrawn.
                drawingExcludedIds.clear();
                Collection collection = (Collection) ids;
                drawingExcludedIds.addAll(collection);
                drawingView.paths.clear();
                drawingView.invalidate();
                ActivityRemoveObjectBinding binding12 = removeObjectActivity.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AutoAiToolView autoAiToolView = binding12.autoAiToolView;
                autoAiToolView.getClass();
                AutoAiObjectAdapter adapter = autoAiToolView.adapter;
                adapter.getClass();
                Set adapterExcludedIds = adapter.excludedIds;
                adapterExcludedIds.clear();
                adapterExcludedIds.addAll(collection);
                // The adapter's excluded set is replaced with the same ids before filterItems
                // runs, so filtering uses them. The selection is emptied before updateSelection
                // and notifyDataSetChanged, so the list is refreshed from an empty selection.
                adapter.filterItems();
                adapter.selectedIds.clear();
                adapter.updateSelection();
                adapter.notifyDataSetChanged();
                autoAiToolView.refreshState();
                return unit;
        }
    }
}

/*
 * Holds the sky wizard's state: a uiState flow, a comparing flag, and undo and redo stacks of
 * strings. The constructor launches the background, image and mask loads and the update collector
 * in viewModelScope at once, so they start when the view model is created and stop when that scope
 * is cancelled. State changes go through compare-and-set loops on uiState, so concurrent writers
 * retry rather than overwrite each other. composeMaskedBitmap draws a cropped image at a
 * percentage opacity and then erases the mask's shape from it.
 */
package ixvelio.app.remove.screen.skywizard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import kotlin.coroutines.EmptyCoroutineContext;

import app.remove.ui.SubscriptionViewModel;

import editor.EditorRepository;

import event.ValueEvent;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Stack;

import network.ApiService;

import ixvelio.app.remove.repository.SubscriptionRepository;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SkyWizardViewModel extends SubscriptionViewModel {
    public final MutableStateFlow uiState;
    public final MutableStateFlow comparing;
    public final Stack undoStack;
    public final Stack redoStack;

    public SkyWizardViewModel(EditorRepository editorRepository, SubscriptionRepository subscriptionRepository, Context context, ApiService apiService) {
        super(editorRepository, subscriptionRepository, context, apiService);
        // 100 and 50 sit in the positions that the slider listener writes for opacity and blend,
        // so opacity starts at 100 percent and blend at 50.
        this.uiState = StateFlowKt.MutableStateFlow(new SkyWizardViewState(null, null, null, 0, null, 100.0f, 50.0f, null, null,
                null, false, false, null));
        Boolean initialComparing = Boolean.FALSE;
        this.comparing = StateFlowKt.MutableStateFlow(initialComparing);
        this.undoStack = new Stack();
        this.redoStack = new Stack();
        // The four coroutines start concurrently with no ordering between them.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadBackgroundsCoroutine(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadImageCoroutine(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMaskCoroutine(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectUpdatesCoroutine(this, null));
    }

    public static final Bitmap composeMaskedBitmap(SkyWizardViewModel skyWizardViewModel, Bitmap bitmap, Bitmap mask, float opacity, int width, int height) {
        // Crops the source to exactly width by height; a null crop result stops here with an
        // exception.
        Bitmap croppedBitmap = EditorRepository.cropBitmap(bitmap, width, height, null);
        if (croppedBitmap == null) {
            throw new NullPointerException("Cropped bitmap cannot be null!");
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(1);
        // Converts the percentage to an alpha value; for example, 100 gives 255 and 50 gives (int)
        // 127.5, which is 127.
        paint.setAlpha((int) ((opacity / 100.0f) * 255));
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(croppedBitmap, 0.0f, 0.0f, paint);
        // Full alpha for the mask, so mask pixels erase at their own strength rather than at the
        // image's opacity.
        paint.setAlpha(255);
        // Cut the mask's shape out of the drawn image
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // The mask is stretched over the whole output rectangle whatever its own size, and its
        // opaque pixels clear the matching pixels of the image.
        canvas.drawBitmap(mask, null, new RectF(0.0f, 0.0f, (float) width, (float) height), paint);
        return result;
    }

    /**
     * Rewrites uiState with a copy of the current state through the compare-and-set loop, retrying
     * if another writer changes it in between.
     */
    public static final void resetState(SkyWizardViewModel skyWizardViewModel) {
        Object value;
        SkyWizardViewState skyWizardViewState;
        MutableStateFlow mutableStateFlow = skyWizardViewModel.uiState;
        do {
            value = mutableStateFlow.getValue();
            skyWizardViewState = (SkyWizardViewState) value;
        } while (!mutableStateFlow.compareAndSet(value, SkyWizardViewState.copy(skyWizardViewState, null, null, null, 0, null, 0.0f, 0.0f, null, null, null, false, false, null, 7935)));
    }

    public final void setSelectedIndex(Integer selectedIndex) {
        Object value;
        SkyWizardViewState skyWizardViewState;
        MutableStateFlow mutableStateFlow = this.uiState;
        do {
            value = mutableStateFlow.getValue();
            skyWizardViewState = (SkyWizardViewState) value;
        } while (!mutableStateFlow.compareAndSet(value, SkyWizardViewState.copy(skyWizardViewState, null, null, null, 0, null, 0.0f, 0.0f, null,
                new ValueEvent(selectedIndex != null ? selectedIndex.intValue() : 0), null, false, false, null, 7935)));
    }

    public final void launchRefresh() {
        // The refresh runs in viewModelScope and is cancelled with the view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshCoroutine(this, null));
    }
}

/*
 * Builds the remove-object screen's view model on demand, from Koin and scoped to the activity,
 * then gives it the photo uri from the intent that opened the screen.
 */
package app.remove.ui;

import android.content.Intent;
import android.net.Uri;

import editor.RemoveObjectViewModel;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

/**
 * Makes a screen's view model from Koin, in the screen's ViewModelStore (variant 3: the
 * remove-object screen's, given the photo the screen was opened with).
 */
public final class ViewModelInit implements Function0<Object> {
    public final Object screen;
    public final int variant;

    public ViewModelInit(Object screen, int variant) {
        this.screen = screen;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // The cast throws ClassCastException unless screen is a RemoveObjectActivity, whatever
        // variant holds.
        RemoveObjectActivity activity = (RemoveObjectActivity) screen;
        // Resolving against the activity's ViewModelStore keeps the view model there, so it lives
        // as long as the screen.
        RemoveObjectViewModel viewModel = GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(RemoveObjectViewModel.class),
                activity.getViewModelStore(), null, activity.getDefaultViewModelCreationExtras(), null,
                AndroidKoinScopeExtKt.getKoinScope(activity), null);
        // Without an EXTRA_STREAM extra this is null, and the view model gets no source uri.
        Uri uri = activity.getIntent().getParcelableExtra(Intent.EXTRA_STREAM);
        if (uri != null) {
            viewModel.setSourceUri(uri);
        }
        return viewModel;
    }
}

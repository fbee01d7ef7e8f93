package app.remove.ui;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.ApiService;
import app.network.IxveLioApi;
import data.EditHistory;
import data.FileRepository;
import editor.EditorRepository;
import editor.RemoveObjectViewModel;
import ixvelio.app.remove.repository.SubscriptionRepository;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import kotlin.jvm.functions.Function0;

/**
 * Makes a screen's view model (variant 3: the remove-object screen's, given the photo the screen
 * was opened with).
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
        RemoveObjectActivity activity = (RemoveObjectActivity) screen;
        Application app = activity.getApplication();
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // TODO(#6): Koin's definitions (ScreenBinder, ScreenDefinitions) make these.
                IxveLioApi api = ScreenViewModelsKt.backendApi(app);
                return (T) new RemoveObjectViewModel(new EditorRepository(), new SubscriptionRepository(app), app, new ApiService() {},
                        new FileRepository(app, api), new EditHistory());
            }
        };
        RemoveObjectViewModel viewModel = new ViewModelProvider(activity, factory).get(RemoveObjectViewModel.class);
        Uri uri = activity.getIntent().getParcelableExtra(Intent.EXTRA_STREAM);
        if (uri != null) {
            viewModel.setSourceUri(uri);
        }
        return viewModel;
    }
}

/*
 * Runs the photo restoration screen. onCreate inflates the layout and hands the picked photo's
 * URI, as a string, to the view model. It wires the image, video, retry and save buttons to view
 * model calls and collects the view model's state through a StateUpdateHandler. The restoration
 * request starts only on a fresh start that has a photo.
 */
package ixvelio.app.remove.screen.restore;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import animeresult.MediaType;
import app.remove.ui.HostActivity;
import app.remove.ui.StateCollectors;
import app.remove.ui.StateUpdateHandler;
import databinding.RestorationBinding;
import dn.ScreenEvent;
import ixvelio.app.remove.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import restore.RestorationImageFragment;
import restore.RestoreViewModel;

/**
 * The photo restoration screen: the picked photo (Intent.EXTRA_STREAM) and its restored copy, as
 * image or video, with the save counter.
 */
public final class RestorationActivity extends HostActivity {
    public RestorationBinding binding;
    /**
     * Koin resolves this on the first read, against this activity's ViewModelStore. Every listener
     * and the state collector then get that same instance through getViewModel.
     */
    private final Lazy<RestoreViewModel> viewModel = LazyKt.lazy(() -> GetViewModelKt.resolveViewModel(
            JvmClassMappingKt.getKotlinClass(RestoreViewModel.class), getViewModelStore(), null,
            getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));

    @Override
    public RestoreViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RestorationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        resetTitle();
        Uri image = getIntent().getParcelableExtra(Intent.EXTRA_STREAM);
        // A missing extra passes null in place of a string.
        getViewModel().setBeforeImage(image != null ? image.toString() : null);
        binding.btnImage.setOnClickListener(v -> getViewModel().selectMediaType(MediaType.IMAGE));
        binding.btnVideo.setOnClickListener(v -> getViewModel().selectMediaType(MediaType.VIDEO));
        binding.btnRetry.setOnClickListener(v -> getViewModel().retry());
        // save is handed over as a method reference, so saveOrOpenPremium decides whether it runs.
        binding.btnSave.setOnClickListener(v -> saveOrOpenPremium(getViewModel(), RestoreViewModel.FEATURE, "restoration", getViewModel()::save));
        StateCollectors.collectState(this, getViewModel().state, new StateUpdateHandler(this, 10));
        // After recreation savedInstanceState is non-null, so the request is not sent again. With
        // no photo it is never sent.
        if (savedInstanceState == null && image != null) {
            getViewModel().restore();
        }
    }

    /** Puts the image result in the media container in place of the video. */
    public void showImageResult() {
        showImageInMedia("RestorationVideoResultFragment", "RestorationImageFragment", RestorationImageFragment::new);
    }

    /** The request that failed, the restoration or its video, runs again. */
    @Override
    public void handleEvent(ScreenEvent event) {
        // Every event, whatever its kind, leads to the same retry.
        getViewModel().retry();
    }

    @Override
    public void resetTitle() {
        setToolbarTitle(getString(R.string.restoration_title));
    }
}

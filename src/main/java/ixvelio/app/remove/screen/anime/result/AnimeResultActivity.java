/*
 * The activity reads the picked image uri, hands it to AnimeResultViewModel as a string, and
 * routes each button to a view model call. State changes go to a StateUpdateHandler. Generation
 * starts by itself only on a first creation that has an image. A recreated activity therefore
 * keeps the view model's existing result instead of sending the request again. Saving goes through
 * saveOrOpenPremium with the feature key and the "anime_result" source.
 */
package ixvelio.app.remove.screen.anime.result;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import animeresult.AnimeImageFragment;
import animeresult.AnimeResultViewModel;
import animeresult.MediaType;
import app.remove.ui.HostActivity;
import app.remove.ui.StateCollectors;
import app.remove.ui.StateUpdateHandler;
import databinding.AnimeResultBinding;
import dn.ScreenEvent;
import ixvelio.app.remove.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

/**
 * The anime result screen: the photo picked for a style (Intent.EXTRA_STREAM, style in "style")
 * and the results made from it, as image or video, with refresh, save and the save counter.
 */
public final class AnimeResultActivity extends HostActivity {
    public AnimeResultBinding binding;
    private final Lazy<AnimeResultViewModel> viewModel = LazyKt.lazy(() -> GetViewModelKt.resolveViewModel(
            JvmClassMappingKt.getKotlinClass(AnimeResultViewModel.class), getViewModelStore(), null,
            getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));

    @Override
    public AnimeResultViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AnimeResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        resetTitle();
        // The result is null when the extra is absent, and the view model then receives null.
        Uri image = getIntent().getParcelableExtra(Intent.EXTRA_STREAM);
        getViewModel().setOriginalImage(image != null ? image.toString() : null);
        binding.btnImage.setOnClickListener(v -> getViewModel().selectMediaType(MediaType.IMAGE));
        binding.btnVideo.setOnClickListener(v -> getViewModel().selectMediaType(MediaType.VIDEO));
        binding.btnRetry.setOnClickListener(v -> getViewModel().retry());
        binding.btnRefresh.setOnClickListener(v -> getViewModel().generate());
        binding.btnSave.setOnClickListener(v -> saveOrOpenPremium(getViewModel(), AnimeResultViewModel.FEATURE, "anime_result", getViewModel()::save));
        StateCollectors.collectState(this, getViewModel().state, new StateUpdateHandler(this, 3));
        // The style is set before generate runs below, so the first request uses the style from
        // the intent. On recreation the same intent sets it again.
        getViewModel().style = getIntent().getStringExtra("style");
        // A null savedInstanceState means a first creation. Without an image there is nothing to
        // generate, so the buttons are left to drive requests.
        if (savedInstanceState == null && image != null) {
            getViewModel().generate();
        }
    }

    /** Puts the image result in the media container in place of the video. */
    public void showImageResult() {
        showImageInMedia("AnimeVideoResultFragment", "AnimeImageFragment", AnimeImageFragment::new);
    }

    /** The request that failed is the one thing this screen retries. */
    @Override
    public void handleEvent(ScreenEvent event) {
        // Every event, whatever its kind, leads to the same retry.
        getViewModel().retry();
    }

    @Override
    public void resetTitle() {
        // Also called from onCreate, so the title is set from the resource as soon as the screen
        // opens.
        setToolbarTitle(getString(R.string.anime_result_title));
    }
}

/*
 * The activity connects a horizontal category row to EffectsViewModel and passes each new state to
 * a StateUpdateHandler. Its image picker launcher is public so that other code can start the
 * picker. When a photo comes back and a style is chosen, the result screen opens with the photo's
 * uri and the style id. The result screen can then ask this activity to finish.
 */
package ixvelio.app.remove.screen.anime.effects;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.remove.ui.StateCollectors;
import app.remove.ui.StateUpdateHandler;
import databinding.EffectSelectionBinding;
import databinding.TutorialOverlayBinding;
import ixvelio.app.remove.data.Effect;
import ixvelio.app.remove.screen.anime.result.AnimeResultActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

/**
 * The anime effect screen: categories of styles, one page each; a chosen style and a picked photo
 * open the anime result screen.
 */
public final class EffectSelectionActivity extends AppCompatActivity {
    public EffectSelectionBinding binding;
    public TutorialOverlayBinding tutorialBinding;
    /**
     * Lazy, so the view model is resolved only when the row adapter is first needed in onCreate.
     * The method reference binds selectCategory of that view model instance.
     */
    public final Lazy<CategoryEpoxyController> categoryController = LazyKt.lazy(() -> new CategoryEpoxyController(getViewModel()::selectCategory));
    /**
     * AndroidX requires both launchers to be registered before the activity is started, which is
     * why they are field initializers and not set up later.
     */
    public final ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onImagePicked);
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onResult);
    /**
     * Resolved through Koin in this activity's ViewModelStore, so the same instance survives
     * configuration changes. Helper classes that call getViewModel share that instance.
     */
    private final Lazy<EffectsViewModel> viewModel = LazyKt.lazy(() -> GetViewModelKt.resolveViewModel(
            JvmClassMappingKt.getKotlinClass(EffectsViewModel.class), getViewModelStore(), null,
            getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));

    public EffectsViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EffectSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.categoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.categoryList.setAdapter(categoryController.getValue());
        // State collection starts last, after the binding and the category adapter are set.
        StateCollectors.collectState(this, getViewModel().state, new StateUpdateHandler(this, 1));
    }

    /** The picked photo and the chosen style go to the result screen. */
    private void onImagePicked(ActivityResult result) {
        // A cancelled picker can return no Intent, or an Intent without data, so both are checked.
        Uri uri = result.getData() != null ? result.getData().getData() : null;
        Effect effect = getViewModel().selectedEffect;
        // A cancelled pick, a missing uri or no chosen style launches nothing, and the current
        // choice is kept.
        if (result.getResultCode() == RESULT_OK && uri != null && effect != null) {
            // The style goes as the effect id under "style", the key AnimeResultActivity reads.
            resultLauncher.launch(new Intent(this, AnimeResultActivity.class).putExtra(Intent.EXTRA_STREAM, uri).putExtra("style", effect.id));
        }
    }

    /** The result screen closes this one too when it asks to (extra_close). */
    private void onResult(ActivityResult result) {
        // Any other outcome, including a cancel or a missing flag, leaves this screen open.
        if (result.getResultCode() == RESULT_OK && result.getData() != null && result.getData().getBooleanExtra("extra_close", false)) {
            finish();
        }
    }
}

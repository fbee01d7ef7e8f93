package animeresult;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.UnaryOperator;

import api.ApiService;
import app.remove.ui.SubscriptionViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import editor.EditorRepository;
import ixvelio.app.remove.R;
import ixvelio.app.remove.repository.SubscriptionRepository;
import uistate.UiMessage;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The anime result screen's state: the picked photo, the results made from it in the style, which
 * one is shown, and whether as image or video.
 */
public class AnimeResultViewModel extends SubscriptionViewModel {
    public static final String FEATURE = "anime";
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(AnimeResultUiModel.EMPTY);
    public String style;
    private final Random random = new Random();
    private Runnable retry = this::generate;

    public AnimeResultViewModel(EditorRepository editorRepository, SubscriptionRepository subscriptionRepository, Context context, ApiService apiService) {
        super(editorRepository, subscriptionRepository, context, apiService);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveCountJob(this, FEATURE, this::onSaveCount, null));
    }

    /** A new result in the style, with a new seed: a loading message meanwhile, then the result, or the retry. */
    public final void generate() {
        retry = this::generate;
        loading();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GenerateAnimeJob(this, random.nextInt(Integer.MAX_VALUE), null));
    }

    /** The new result is shown and added to the history, with the refresh tooltip until it has been shown; null offers the retry. */
    public final void onGenerated(AnimeResult result) {
        boolean tooltip = result != null && !com.bumptech.glide.c_2.L("IS_ANIME_REFRESH_TOOLTIP_SHOWED", false, com.bumptech.glide.c_2.K());
        update(model -> {
            List<AnimeResult> history = new ArrayList<>(model.history);
            if (result != null) {
                history.add(result);
            }
            return AnimeResultUiModel.copy$default(model, result, null, history, null, null, false, false, null, tooltip, result == null, false,
                    null, null, result == null ? 7671 : 7410);
        });
    }

    /** Runs the request that failed again. */
    public final void retry() {
        retry.run();
    }

    /** Saves the shown image, or its video, in the app's pictures. */
    public final void save() {
        AnimeResultUiModel model = (AnimeResultUiModel) state.getValue();
        String file = model.current == null ? null : model.mediaType == MediaType.VIDEO ? model.current.videoUrl : model.current.imageUrl;
        if (file != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SavePictureJob(this, FEATURE, file, () -> onSaved(model.mediaType), null));
        }
    }

    public final void onSaved(MediaType mediaType) {
        boolean video = mediaType == MediaType.VIDEO;
        update(model -> AnimeResultUiModel.copy$default(model, null, null, null, null, null, !video, video, null, false, false, false, null, null,
                video ? 8127 : 8159));
    }

    public final void onSaveCount(Integer saveCount) {
        update(model -> AnimeResultUiModel.copy$default(model, null, null, null, null, null, false, false, null, false, false, false, null, saveCount,
                4095));
    }

    public final void setOriginalImage(String image) {
        update(model -> AnimeResultUiModel.copy$default(model, null, image, null, null, null, false, false, null, false, false, false, null, null, 8189));
    }

    /** The video is asked for first when the shown result has none. */
    public final void selectMediaType(MediaType mediaType) {
        AnimeResult current = ((AnimeResultUiModel) state.getValue()).current;
        if (mediaType == MediaType.VIDEO && current != null && current.videoUrl == null) {
            retry = () -> selectMediaType(MediaType.VIDEO);
            loading();
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimeVideoJob(this, current, style, withVideo -> onVideo(current, withVideo), null));
            return;
        }
        update(model -> AnimeResultUiModel.copy$default(model, null, null, null, null, null, false, false, mediaType, false, false, false, null, null, 8063));
    }

    /** The result with its video takes its place and is shown as video; null offers the retry. */
    public final void onVideo(AnimeResult result, AnimeResult withVideo) {
        update(model -> {
            List<AnimeResult> history = new ArrayList<>(model.history);
            history.replaceAll(item -> item.equals(result) && withVideo != null ? withVideo : item);
            return AnimeResultUiModel.copy$default(model, withVideo != null ? withVideo : model.current, null, history, null, null, false, false,
                    MediaType.VIDEO, false, withVideo == null, false, null, null, withVideo == null ? 7671 : 7538);
        });
    }

    /** Shows the result before the shown one. */
    public final void undo() {
        step(-1);
    }

    /** Shows the result after the shown one. */
    public final void redo() {
        step(1);
    }

    private void step(int by) {
        update(model -> {
            int index = model.history.indexOf(model.current) + by;
            AnimeResult current = index >= 0 && index < model.history.size() ? model.history.get(index) : model.current;
            return AnimeResultUiModel.copy$default(model, current, null, null, null, null, false, false, null, false, false, false, null, null, 8190);
        });
    }

    private void loading() {
        update(model -> AnimeResultUiModel.copy$default(model, null, null, null, new UiMessage(R.string.popup_loading_generating), null, false, false,
                null, false, false, false, null, null, 7671));
    }

    private void update(UnaryOperator<AnimeResultUiModel> change) {
        Object current;
        do {
            current = state.getValue();
        } while (!state.compareAndSet(current, change.apply((AnimeResultUiModel) current)));
    }
}

package restore;

import android.content.Context;

import java.util.function.UnaryOperator;

import animeresult.AnimeResult;
import animeresult.AnimeVideoJob;
import animeresult.MediaType;
import animeresult.SaveCountJob;
import animeresult.SavePictureJob;
import api.ApiService;
import kotlin.coroutines.EmptyCoroutineContext;
import ixvelio.app.remove.R;
import uistate.UiMessage;
import app.remove.ui.SubscriptionViewModel;
import editor.EditorRepository;
import ixvelio.app.remove.repository.SubscriptionRepository;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The restoration screen's state: the picked photo, its restored copy, whether the result shows
 * as image or video, and the free saves left today.
 */
public class RestoreViewModel extends SubscriptionViewModel {
    public static final String FEATURE = "restoration";
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(RestorationUiModel.EMPTY);
    /** The restored copy with the ids its video is asked for by; null until restored. */
    public AnimeResult restored;
    private Runnable retry = this::restore;

    public RestoreViewModel(EditorRepository editorRepository, SubscriptionRepository subscriptionRepository, Context context, ApiService apiService) {
        super(editorRepository, subscriptionRepository, context, apiService);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveCountJob(this, FEATURE, this::onSaveCount, null));
    }

    public final void setBeforeImage(String image) {
        update(model -> RestorationUiModel.copy$default(model, image, null, null, null, null, false, null, false, false, null, null, null, null, null, 16382));
    }

    /** The video is asked for first, for the restored copy, when there is none yet. */
    public final void selectMediaType(MediaType mediaType) {
        if (mediaType == MediaType.VIDEO && ((RestorationUiModel) state.getValue()).videoUrl == null && restored != null) {
            retry = () -> selectMediaType(MediaType.VIDEO);
            update(model -> RestorationUiModel.copy$default(model, null, null, null, new UiMessage(R.string.popup_loading_generating), null, false, null,
                    false, false, null, null, null, null, null, 16343));
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimeVideoJob(this, restored, null, this::onVideo, null));
            return;
        }
        update(model -> RestorationUiModel.copy$default(model, null, null, null, null, mediaType, false, null, false, false, null, null, null, null, null, 16367));
    }

    /** Restores the photo before: a loading message meanwhile, then the restored copy, or the retry. */
    public final void restore() {
        retry = this::restore;
        update(model -> RestorationUiModel.copy$default(model, null, null, null, new UiMessage(R.string.popup_loading_restoring), null, false, null, false,
                false, null, null, null, null, null, 16343));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreJob(this, null));
    }

    /** The restored copy goes on the slider; without one (null) the retry is offered. */
    public final void onRestored(String afterImage) {
        update(model -> RestorationUiModel.copy$default(model, null, afterImage, null, null, null, afterImage == null, null, false, false, null, null,
                null, null, null, afterImage == null ? 16343 : 16341));
    }

    /** The video shows; without one (null) the retry is offered. */
    public final void onVideo(AnimeResult withVideo) {
        update(model -> RestorationUiModel.copy$default(model, null, null, withVideo == null ? null : withVideo.videoUrl, null, MediaType.VIDEO,
                withVideo == null, null, false, false, null, null, null, null, null, withVideo == null ? 16343 : 16323));
    }

    /** Runs the request that failed again. */
    public final void retry() {
        retry.run();
    }

    /** Saves the restored copy, or its video, in the app's pictures. */
    public final void save() {
        RestorationUiModel shown = (RestorationUiModel) state.getValue();
        boolean video = shown.mediaType == MediaType.VIDEO;
        String file = video ? shown.videoUrl : shown.afterImage;
        if (file != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SavePictureJob(this, FEATURE, file, () -> update(model -> RestorationUiModel.copy$default(
                    model, null, null, null, null, null, false, null, !video, video, null, null, null, null, null, video ? 16127 : 16255)), null));
        }
    }

    public final void onSaveCount(Integer saveCount) {
        update(model -> RestorationUiModel.copy$default(model, null, null, null, null, null, false, saveCount, false, false, null, null, null, null,
                null, 16319));
    }

    private void update(UnaryOperator<RestorationUiModel> change) {
        Object current;
        do {
            current = state.getValue();
        } while (!state.compareAndSet(current, change.apply((RestorationUiModel) current)));
    }
}

package animeresult;

import android.content.Context;

import java.util.function.UnaryOperator;

import api.ApiService;
import app.remove.ui.SubscriptionViewModel;
import editor.EditorRepository;
import ixvelio.app.remove.repository.SubscriptionRepository;

/**
 * The anime result screen's state: the picked photo, the results made from it (issue 11), which
 * one is shown, and whether as image or video.
 */
public class AnimeResultViewModel extends SubscriptionViewModel {
    public final jk.j1_2 state = com.facebook.appevents.p_2.a(AnimeResultUiModel.EMPTY);

    public AnimeResultViewModel(EditorRepository editorRepository, SubscriptionRepository subscriptionRepository, Context context, ApiService apiService) {
        super(editorRepository, subscriptionRepository, context, apiService);
    }

    public final void setOriginalImage(String image) {
        update(model -> AnimeResultUiModel.copy$default(model, null, image, null, null, null, false, false, null, false, false, false, null, null, 8189));
    }

    public final void selectMediaType(MediaType mediaType) {
        update(model -> AnimeResultUiModel.copy$default(model, null, null, null, null, null, false, false, mediaType, false, false, false, null, null, 8063));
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

    private void update(UnaryOperator<AnimeResultUiModel> change) {
        Object current;
        do {
            current = state.getValue();
        } while (!state.compareAndSet(current, change.apply((AnimeResultUiModel) current)));
    }
}

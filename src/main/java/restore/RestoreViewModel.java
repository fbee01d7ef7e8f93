package restore;

import android.content.Context;

import java.util.function.UnaryOperator;

import animeresult.MediaType;
import api.ApiService;
import app.remove.ui.SubscriptionViewModel;
import editor.EditorRepository;
import ixvelio.app.remove.repository.SubscriptionRepository;

/**
 * The restoration screen's state: the picked photo, its restored copy (issue 11), and whether the
 * result shows as image or video.
 */
public class RestoreViewModel extends SubscriptionViewModel {
    public final jk.j1_2 state = com.facebook.appevents.p_2.a(RestorationUiModel.EMPTY);

    public RestoreViewModel(EditorRepository editorRepository, SubscriptionRepository subscriptionRepository, Context context, ApiService apiService) {
        super(editorRepository, subscriptionRepository, context, apiService);
    }

    public final void setBeforeImage(String image) {
        update(model -> RestorationUiModel.copy$default(model, image, null, null, null, null, false, null, false, false, null, null, null, null, null, 16382));
    }

    public final void selectMediaType(MediaType mediaType) {
        update(model -> RestorationUiModel.copy$default(model, null, null, null, null, mediaType, false, null, false, false, null, null, null, null, null, 16367));
    }

    private void update(UnaryOperator<RestorationUiModel> change) {
        Object current;
        do {
            current = state.getValue();
        } while (!state.compareAndSet(current, change.apply((RestorationUiModel) current)));
    }
}

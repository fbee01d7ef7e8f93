package ixvelio.app.remove.screen.removebg.editbackground;

import android.content.Context;

import api.ApiService;
import app.remove.ui.SubscriptionViewModel;
import editor.EditorRepository;
import ixvelio.app.remove.repository.SubscriptionRepository;

/**
 * Holds the edit-background screen's state, and the save limit it shares with the other screens.
 */
public class EditBackgroundViewModel extends SubscriptionViewModel {
    public final jk.j1_2 state = com.facebook.appevents.p_2.a(
            new EditBackgroundUiModel(null, null, 0, null, 0f, 0f, null, null, false, null, null, null));

    public EditBackgroundViewModel(EditorRepository editorRepository, SubscriptionRepository subscriptionRepository, Context context,
            ApiService apiService) {
        super(editorRepository, subscriptionRepository, context, apiService);
    }

    /** The user picked the tab at index. */
    public final void selectTab(int index) {
        jk.j1_2 flow = this.state;
        Object current;
        do {
            current = flow.getValue();
        } while (!flow.j(current, EditBackgroundUiModel.copy$default((EditBackgroundUiModel) current, null, null, index, null, 0f, 0f, null, null,
                false, null, null, null, 4091)));
    }
}

package ixvelio.app.remove.screen.removebg.editbackground;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.coroutines.EmptyCoroutineContext;

import java.util.Collections;
import java.util.List;

import api.ApiService;
import app.remove.ui.SubscriptionViewModel;
import editor.EditorRepository;
import ixvelio.app.remove.repository.SubscriptionRepository;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Holds the edit-background screen's state, and the save limit it shares with the other screens.
 * The backgrounds are loaded as it starts, each as its tab and its image file.
 */
public class EditBackgroundViewModel extends SubscriptionViewModel {
    public static final String FEATURE = "remove_background";

    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(
            new EditBackgroundUiModel(null, null, 0, null, 100f, 0f, null, null, false, null, null, null));

    /** Each tab paired with its background, in the order of the tabs. */
    public List<hj.g_2> choices = Collections.emptyList();

    public EditBackgroundViewModel(EditorRepository editorRepository, SubscriptionRepository subscriptionRepository, Context context,
            ApiService apiService) {
        super(editorRepository, subscriptionRepository, context, apiService);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SavesLeftJob(this, null));
        loadBackgrounds();
    }

    public final void loadBackgrounds() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadBackgroundsJob(this, null));
    }

    /** The cut-out to put on a background, from the PNG file at path. */
    public final void loadImage(String path) {
        Bitmap image = BitmapFactory.decodeFile(path);
        MutableStateFlow flow = this.state;
        Object current;
        do {
            current = flow.getValue();
        } while (!flow.compareAndSet(current, EditBackgroundUiModel.copy$default((EditBackgroundUiModel) current, image, null, 0, null, 0f, 0f, null, null,
                false, null, null, null, 4094)));
    }

    /** The user picked the tab at index: its background becomes the selection. */
    public final void selectTab(int index) {
        hj.g_2 selection = index < choices.size() ? choices.get(index) : null;
        MutableStateFlow flow = this.state;
        Object current;
        do {
            current = flow.getValue();
        } while (!flow.compareAndSet(current, EditBackgroundUiModel.copy$default((EditBackgroundUiModel) current, null, null, index, selection, 0f, 0f, null,
                null, false, null, null, null, 4083)));
    }

    /** The slider moved: it sets the opacity of an image background, and the blur of any other. */
    public final void changeSlider(float value) {
        MutableStateFlow flow = this.state;
        Object current;
        boolean opacity;
        do {
            current = flow.getValue();
            hj.g_2 selection = ((EditBackgroundUiModel) current).selection;
            opacity = selection != null && selection.c instanceof OpacityBackground;
        } while (!flow.compareAndSet(current, EditBackgroundUiModel.copy$default((EditBackgroundUiModel) current, null, null, 0, null, value, value, null, null,
                false, null, null, null, opacity ? 4079 : 4063)));
    }

    /** Writes the image as composed (the background under the cut-out), unless today's saves are used up. */
    public final void save(Bitmap image) {
        if (isLimited(FEATURE)) {
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveJob(this, image, null));
    }
}

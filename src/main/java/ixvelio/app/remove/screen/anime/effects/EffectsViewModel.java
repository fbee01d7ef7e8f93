package ixvelio.app.remove.screen.anime.effects;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.function.UnaryOperator;

import api.ApiService;
import app.remove.ui.SubscriptionViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import editor.EditorRepository;
import ixvelio.app.remove.R;
import ixvelio.app.remove.data.Effect;
import ixvelio.app.remove.repository.SubscriptionRepository;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import uistate.UiMessage;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The effect screen's state: the categories, the chosen effect, and what choosing it opens. The
 * categories and the messages come from the styles request.
 */
public class EffectsViewModel extends SubscriptionViewModel {
    static final String TUTORIAL_SHOWN = "IS_ANIME_STYLE_TUTORIAL_SHOWED";

    /** Messages for the screen, each shown once. */
    public final Channel<UiMessage> messages = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new EffectSelectionUiModel(null, Collections.emptyList(),
            FlowKt.receiveAsFlow(messages), false, !com.bumptech.glide.c_2.L(TUTORIAL_SHOWN, false, com.bumptech.glide.c_2.K()), false, false));
    public Effect selectedEffect;

    public EffectsViewModel(EditorRepository editorRepository, SubscriptionRepository subscriptionRepository, Context context, ApiService apiService) {
        super(editorRepository, subscriptionRepository, context, apiService);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadStylesJob(this, null));
    }

    /** The styles come as one flat list, so they make one category, which is selected. */
    public final void onStylesLoaded(List<Effect> effects) {
        EffectCategory category = new EffectCategory("styles", context.getString(R.string.anime_category_styles), effects);
        update(model -> EffectSelectionUiModel.copy$default(model, category, Collections.singletonList(category), null, false, false, false, false,
                false, false, 508));
    }

    /** The category at this page (the pages follow the category order). */
    public final void selectCategory(int position) {
        update(model -> {
            List<EffectCategory> categories = model.categories;
            EffectCategory category = position >= 0 && position < categories.size() ? categories.get(position) : model.selectedCategory;
            return EffectSelectionUiModel.copy$default(model, category, null, null, false, false, false, false, false, false, 510);
        });
    }

    /** Premium goes straight to the picker; a free user at the daily limit gets the premium screen, else the cost dialog. */
    public final void selectEffect(Effect effect) {
        this.selectedEffect = effect;
        if (com.bumptech.glide.c_2.W()) {
            confirmEffect();
        } else if (isLimited("anime")) {
            openPremium();
        } else {
            update(model -> EffectSelectionUiModel.copy$default(model, null, null, null, false, false, true, false, false, false, 479));
        }
    }

    public final void confirmEffect() {
        update(model -> EffectSelectionUiModel.copy$default(model, null, null, null, true, false, false, false, false, false, 503));
    }

    public final void openPremium() {
        update(model -> EffectSelectionUiModel.copy$default(model, null, null, null, false, false, false, false, true, false, 383));
    }

    /** The tutorial is shown once: closing it stores that. */
    public final void dismissTutorial() {
        com.bumptech.glide.c_2.n0(TUTORIAL_SHOWN, true, com.bumptech.glide.c_2.K());
        update(model -> EffectSelectionUiModel.copy$default(model, null, null, null, false, false, false, false, false, false, 495));
    }

    private void update(UnaryOperator<EffectSelectionUiModel> change) {
        Object current;
        do {
            current = state.getValue();
        } while (!state.compareAndSet(current, change.apply((EffectSelectionUiModel) current)));
    }
}

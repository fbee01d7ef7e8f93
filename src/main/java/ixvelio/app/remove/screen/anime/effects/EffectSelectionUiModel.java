package ixvelio.app.remove.screen.anime.effects;

import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.flow.Flow;
import uistate.UiMessage;

/**
 * What the effect screen shows: the categories and the selected one, its one-shot messages, and
 * the requests to open the image picker, the cost dialog, the premium screen or the tutorial.
 */
public final class EffectSelectionUiModel {
    public final EffectCategory selectedCategory;
    public final List<EffectCategory> categories;
    public final Flow<UiMessage> events;
    public final boolean openImagePicker;
    public final boolean showTutorial;
    public final boolean showCostDialog;
    public final boolean openPremium;

    public EffectSelectionUiModel(EffectCategory selectedCategory, List<EffectCategory> categories, Flow<UiMessage> events,
            boolean openImagePicker, boolean showTutorial, boolean showCostDialog, boolean openPremium) {
        this.selectedCategory = selectedCategory;
        this.categories = categories;
        this.events = events;
        this.openImagePicker = openImagePicker;
        this.showTutorial = showTutorial;
        this.showCostDialog = showCostDialog;
        this.openPremium = openPremium;
    }

    /**
     * Kotlin's copy with defaults: bit i of mask set keeps field i of the model. Positions: 0
     * selectedCategory, 1 categories, 2 events, 3 openImagePicker, 4 showTutorial, 5
     * showCostDialog, 7 openPremium. Slots 6 and 8 held fields that nothing reads, so their
     * arguments are ignored.
     */
    public static EffectSelectionUiModel copy$default(EffectSelectionUiModel model, EffectCategory selectedCategory, List<EffectCategory> categories,
            Flow<UiMessage> events, boolean openImagePicker, boolean showTutorial, boolean showCostDialog, boolean slot6, boolean openPremium,
            boolean slot8, int mask) {
        return new EffectSelectionUiModel(
                (mask & 1) != 0 ? model.selectedCategory : selectedCategory,
                (mask & 2) != 0 ? model.categories : categories,
                (mask & 4) != 0 ? model.events : events,
                (mask & 8) != 0 ? model.openImagePicker : openImagePicker,
                (mask & 16) != 0 ? model.showTutorial : showTutorial,
                (mask & 32) != 0 ? model.showCostDialog : showCostDialog,
                (mask & 128) != 0 ? model.openPremium : openPremium);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EffectSelectionUiModel)) {
            return false;
        }
        EffectSelectionUiModel model = (EffectSelectionUiModel) other;
        return Objects.equals(selectedCategory, model.selectedCategory) && Objects.equals(categories, model.categories)
                && Objects.equals(events, model.events) && openImagePicker == model.openImagePicker && showTutorial == model.showTutorial
                && showCostDialog == model.showCostDialog && openPremium == model.openPremium;
    }

    @Override
    public int hashCode() {
        return Objects.hash(selectedCategory, categories, events, openImagePicker, showTutorial, showCostDialog, openPremium);
    }
}

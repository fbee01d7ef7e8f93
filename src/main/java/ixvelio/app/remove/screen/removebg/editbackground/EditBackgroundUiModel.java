/*
 * Immutable snapshot of the edit-background screen, held in the view model's MutableStateFlow and
 * replaced whole on each change. Updaters read the current value, build a new one through
 * copy$default or the Kotlin changed helper, and swap it in with compareAndSet, retrying if
 * another update won. Value equality over all twelve fields lets the flow skip a model equal to
 * the current one.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.graphics.Bitmap;

import java.util.List;
import java.util.Objects;

import transform.TransformInfo;
import uistate.UiMessage;

/**
 * The edit-background screen's state: the cut-out image, the background tabs and the selected
 * background (a pair of its tab and value), opacity and blur, where background and image sit, the
 * image once saved, a message, and the saves left.
 */
public final class EditBackgroundUiModel {
    /**
     * Null until loadImage decodes the cut-out's PNG, and still null if decoding fails.
     */
    public final Bitmap initialImage;
    /**
     * Null until LoadBackgroundsJob succeeds, then one tab per loaded background in the API's
     * order.
     */
    public final List<BackgroundTab> backgrounds;
    /**
     * Starts at 0; selectTab stores an index at or past the loaded tabs too, with a null
     * selection.
     */
    public final int selectedTabIndex;
    public final hj.g_2 selection;
    /**
     * Starts at 100; changeSlider writes the slider value here only when the selection's tab is an
     * OpacityBackground, otherwise into blur.
     */
    public final float opacity;
    public final float blur;
    public final TransformInfo backgroundTransform;
    public final TransformInfo transform;
    public final boolean isSaved;
    public final Object savedResult;
    /**
     * UiMessage(0) while backgrounds load, null once they finish or fail.
     */
    public final UiMessage message;
    /**
     * Null until the subscription flow first reports the saves left.
     */
    public final Integer counter;

    public EditBackgroundUiModel(Bitmap initialImage, List<BackgroundTab> backgrounds, int selectedTabIndex, hj.g_2 selection, float opacity,
            float blur, TransformInfo backgroundTransform, TransformInfo transform, boolean isSaved, Object savedResult, UiMessage message,
            Integer counter) {
        this.initialImage = initialImage;
        this.backgrounds = backgrounds;
        this.selectedTabIndex = selectedTabIndex;
        this.selection = selection;
        this.opacity = opacity;
        this.blur = blur;
        this.backgroundTransform = backgroundTransform;
        this.transform = transform;
        this.isSaved = isSaved;
        this.savedResult = savedResult;
        this.message = message;
        this.counter = counter;
    }

    /** A copy in which each field whose bit (field order, from bit 0) is set in mask keeps the model's value. */
    public static EditBackgroundUiModel copy$default(EditBackgroundUiModel model, Bitmap initialImage, List<BackgroundTab> backgrounds,
            int selectedTabIndex, hj.g_2 selection, float opacity, float blur, TransformInfo backgroundTransform, TransformInfo transform,
            boolean isSaved, Object savedResult, UiMessage message, Integer counter, int mask) {
        // Mask 4094 sets every bit but bit 0, so only initialImage comes from the arguments; 4083
        // clears bits 2 and 3, replacing selectedTabIndex and selection.
        return new EditBackgroundUiModel(
                (mask & 1) != 0 ? model.initialImage : initialImage,
                (mask & 2) != 0 ? model.backgrounds : backgrounds,
                (mask & 4) != 0 ? model.selectedTabIndex : selectedTabIndex,
                (mask & 8) != 0 ? model.selection : selection,
                (mask & 16) != 0 ? model.opacity : opacity,
                (mask & 32) != 0 ? model.blur : blur,
                (mask & 64) != 0 ? model.backgroundTransform : backgroundTransform,
                (mask & 128) != 0 ? model.transform : transform,
                (mask & 256) != 0 ? model.isSaved : isSaved,
                (mask & 512) != 0 ? model.savedResult : savedResult,
                (mask & 1024) != 0 ? model.message : message,
                (mask & 2048) != 0 ? model.counter : counter);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EditBackgroundUiModel)) {
            return false;
        }
        EditBackgroundUiModel model = (EditBackgroundUiModel) other;
        // Float.compare makes NaN equal NaN and 0.0 differ from -0.0, matching the boxed Float
        // hashes used in hashCode.
        return Objects.equals(initialImage, model.initialImage) && Objects.equals(backgrounds, model.backgrounds)
                && selectedTabIndex == model.selectedTabIndex && Objects.equals(selection, model.selection)
                && Float.compare(opacity, model.opacity) == 0 && Float.compare(blur, model.blur) == 0
                && Objects.equals(backgroundTransform, model.backgroundTransform) && Objects.equals(transform, model.transform)
                && isSaved == model.isSaved && Objects.equals(savedResult, model.savedResult)
                && Objects.equals(message, model.message) && Objects.equals(counter, model.counter);
    }

    @Override
    public int hashCode() {
        return Objects.hash(initialImage, backgrounds, selectedTabIndex, selection, opacity, blur, backgroundTransform, transform, isSaved,
                savedResult, message, counter);
    }
}

package restore;

import java.util.Objects;

import animeresult.MediaType;
import uistate.UiMessage;

/**
 * What the restoration screen shows: the photo before and after, the video made from it, the
 * message or retry over it, image or video, the save counter, and the one-shot saved requests.
 */
public final class RestorationUiModel {
    public static final RestorationUiModel EMPTY = new RestorationUiModel(null, null, null, null, MediaType.IMAGE, false, null, false, false);

    public final String beforeImage;
    public final String afterImage;
    public final String videoUrl;
    public final UiMessage message;
    public final MediaType mediaType;
    public final boolean showRetry;
    public final Integer saveCount;
    public final boolean imageSaved;
    public final boolean videoSaved;

    public RestorationUiModel(String beforeImage, String afterImage, String videoUrl, UiMessage message, MediaType mediaType, boolean showRetry,
            Integer saveCount, boolean imageSaved, boolean videoSaved) {
        this.beforeImage = beforeImage;
        this.afterImage = afterImage;
        this.videoUrl = videoUrl;
        this.message = message;
        this.mediaType = mediaType;
        this.showRetry = showRetry;
        this.saveCount = saveCount;
        this.imageSaved = imageSaved;
        this.videoSaved = videoSaved;
    }

    /**
     * Kotlin's copy with defaults: bit i of mask set keeps field i of the model. Positions: 0
     * beforeImage, 1 afterImage, 2 videoUrl, 3 message, 4 mediaType, 5 showRetry, 6 saveCount, 7
     * imageSaved, 8 videoSaved. Slots 9 to 13 held fields that nothing reads, so their arguments
     * are ignored.
     */
    public static RestorationUiModel copy$default(RestorationUiModel model, String beforeImage, String afterImage, String videoUrl,
            UiMessage message, MediaType mediaType, boolean showRetry, Integer saveCount, boolean imageSaved, boolean videoSaved, Object slot9,
            Object slot10, Object slot11, Object slot12, Object slot13, int mask) {
        return new RestorationUiModel(
                (mask & 1) != 0 ? model.beforeImage : beforeImage,
                (mask & 2) != 0 ? model.afterImage : afterImage,
                (mask & 4) != 0 ? model.videoUrl : videoUrl,
                (mask & 8) != 0 ? model.message : message,
                (mask & 16) != 0 ? model.mediaType : mediaType,
                (mask & 32) != 0 ? model.showRetry : showRetry,
                (mask & 64) != 0 ? model.saveCount : saveCount,
                (mask & 128) != 0 ? model.imageSaved : imageSaved,
                (mask & 256) != 0 ? model.videoSaved : videoSaved);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RestorationUiModel)) {
            return false;
        }
        RestorationUiModel model = (RestorationUiModel) other;
        return Objects.equals(beforeImage, model.beforeImage) && Objects.equals(afterImage, model.afterImage)
                && Objects.equals(videoUrl, model.videoUrl) && Objects.equals(message, model.message) && mediaType == model.mediaType
                && showRetry == model.showRetry && Objects.equals(saveCount, model.saveCount) && imageSaved == model.imageSaved
                && videoSaved == model.videoSaved;
    }

    @Override
    public int hashCode() {
        return Objects.hash(beforeImage, afterImage, videoUrl, message, mediaType, showRetry, saveCount, imageSaved, videoSaved);
    }
}

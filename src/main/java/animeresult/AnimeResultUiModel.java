/*
 * Holds one immutable snapshot of the anime result screen. AnimeResultViewModel builds each new
 * one through copy$default, using a bit mask to choose which fields keep their old value.
 * Snapshots compare field by field, so a state flow treats a snapshot equal to the current one as
 * no change.
 */
package animeresult;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import uistate.UiMessage;

/**
 * What the anime result screen shows: the photo, its results and the one shown, the message or
 * retry over it, image or video, the save counter, and the one-shot saved, tooltip, close and
 * rate-limit requests.
 */
public final class AnimeResultUiModel {
    /**
     * The starting state has no photo or results, an empty history, image mode, no message, and no
     * count or rate limit.
     */
    public static final AnimeResultUiModel EMPTY = new AnimeResultUiModel(null, null, Collections.emptyList(), null, false, false,
            MediaType.IMAGE, false, false, false, null, null);

    /**
     * The result on screen: null until the first one arrives, and left as it was when a generation
     * fails.
     */
    public final AnimeResult current;
    public final String originalImage;
    /**
     * Every result made from the photo, oldest first; undo and redo move the shown one along it by
     * the index of current.
     */
    public final List<AnimeResult> history;
    /**
     * Holds the loading text while a request runs; the copy made when that request finishes sets
     * it back to null.
     */
    public final UiMessage message;
    /**
     * Set by onSaved for the kind just saved, image or video; later copies in the view model keep
     * these bits.
     */
    public final boolean imageSaved;
    public final boolean videoSaved;
    public final MediaType mediaType;
    public final boolean showRefreshTooltip;
    public final boolean showRetry;
    public final boolean close;
    public final Long rateLimitSeconds;
    /**
     * The free saves of the feature left today, as SaveCountJob reports them; null until the first
     * report.
     */
    public final Integer saveCount;

    public AnimeResultUiModel(AnimeResult current, String originalImage, List<AnimeResult> history, UiMessage message, boolean imageSaved,
            boolean videoSaved, MediaType mediaType, boolean showRefreshTooltip, boolean showRetry, boolean close, Long rateLimitSeconds,
            Integer saveCount) {
        this.current = current;
        this.originalImage = originalImage;
        this.history = history;
        this.message = message;
        this.imageSaved = imageSaved;
        this.videoSaved = videoSaved;
        this.mediaType = mediaType;
        this.showRefreshTooltip = showRefreshTooltip;
        this.showRetry = showRetry;
        this.close = close;
        this.rateLimitSeconds = rateLimitSeconds;
        this.saveCount = saveCount;
    }

    /**
     * Kotlin's copy with defaults: bit i of mask set keeps field i of the model. Positions: 0
     * current, 1 originalImage, 2 history, 3 message, 5 imageSaved, 6 videoSaved, 7 mediaType, 8
     * showRefreshTooltip, 9 showRetry, 10 close, 11 rateLimitSeconds, 12 saveCount. Slot 4 held a
     * field that nothing reads, so its argument is ignored.
     */
    public static AnimeResultUiModel copy$default(AnimeResultUiModel model, AnimeResult current, String originalImage, List<AnimeResult> history,
            UiMessage message, Object slot4, boolean imageSaved, boolean videoSaved, MediaType mediaType, boolean showRefreshTooltip,
            boolean showRetry, boolean close, Long rateLimitSeconds, Integer saveCount, int mask) {
        // For example, mask 7410 (bits 1, 4 to 7, 10 to 12) keeps originalImage, both saved flags,
        // mediaType, close, rateLimitSeconds and saveCount, and takes current, history, message,
        // showRefreshTooltip and showRetry from the arguments; 8191 keeps everything. Bit 4 (16)
        // is never tested here, so masks may set it freely.
        return new AnimeResultUiModel(
                (mask & 1) != 0 ? model.current : current,
                (mask & 2) != 0 ? model.originalImage : originalImage,
                (mask & 4) != 0 ? model.history : history,
                (mask & 8) != 0 ? model.message : message,
                (mask & 32) != 0 ? model.imageSaved : imageSaved,
                (mask & 64) != 0 ? model.videoSaved : videoSaved,
                (mask & 128) != 0 ? model.mediaType : mediaType,
                (mask & 256) != 0 ? model.showRefreshTooltip : showRefreshTooltip,
                (mask & 512) != 0 ? model.showRetry : showRetry,
                (mask & 1024) != 0 ? model.close : close,
                (mask & 2048) != 0 ? model.rateLimitSeconds : rateLimitSeconds,
                (mask & 4096) != 0 ? model.saveCount : saveCount);
    }

    @Override
    public boolean equals(Object other) {
        // Any other type, null included, is never equal.
        if (!(other instanceof AnimeResultUiModel)) {
            return false;
        }
        AnimeResultUiModel model = (AnimeResultUiModel) other;
        // history compares element by element through AnimeResult.equals, so equal results in the
        // same order make equal snapshots.
        return Objects.equals(current, model.current) && Objects.equals(originalImage, model.originalImage)
                && Objects.equals(history, model.history) && Objects.equals(message, model.message) && imageSaved == model.imageSaved
                && videoSaved == model.videoSaved && mediaType == model.mediaType && showRefreshTooltip == model.showRefreshTooltip
                && showRetry == model.showRetry && close == model.close && Objects.equals(rateLimitSeconds, model.rateLimitSeconds)
                && Objects.equals(saveCount, model.saveCount);
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, so equal snapshots hash alike.
        return Objects.hash(current, originalImage, history, message, imageSaved, videoSaved, mediaType, showRefreshTooltip, showRetry, close,
                rateLimitSeconds, saveCount);
    }
}

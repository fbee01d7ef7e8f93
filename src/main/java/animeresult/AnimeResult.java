package animeresult;

import java.util.Objects;

/**
 * One generated anime image, the video made from it once there is one, and the ids the backend
 * keeps its photo and output under, which the video is asked for by.
 */
public final class AnimeResult {
    public final String imageUrl;
    public final String videoUrl;
    public final String imageId;
    public final String outputImageId;

    public AnimeResult(String imageUrl, String videoUrl, String imageId, String outputImageId) {
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.imageId = imageId;
        this.outputImageId = outputImageId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimeResult && Objects.equals(imageUrl, ((AnimeResult) other).imageUrl)
                && Objects.equals(videoUrl, ((AnimeResult) other).videoUrl) && Objects.equals(imageId, ((AnimeResult) other).imageId)
                && Objects.equals(outputImageId, ((AnimeResult) other).outputImageId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(imageUrl, videoUrl, imageId, outputImageId);
    }
}

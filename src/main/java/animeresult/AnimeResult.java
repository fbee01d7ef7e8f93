package animeresult;

import java.util.Objects;

/**
 * One generated anime image, and the video made from it once there is one.
 */
public final class AnimeResult {
    public final String imageUrl;
    public final String videoUrl;

    public AnimeResult(String imageUrl, String videoUrl) {
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimeResult && Objects.equals(imageUrl, ((AnimeResult) other).imageUrl)
                && Objects.equals(videoUrl, ((AnimeResult) other).videoUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(imageUrl, videoUrl);
    }
}

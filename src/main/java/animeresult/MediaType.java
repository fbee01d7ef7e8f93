package animeresult;

/**
 * Which result a result screen shows: the image or the video made from it.
 */
public enum MediaType {
    IMAGE,
    VIDEO
}

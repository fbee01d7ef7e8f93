// Stand-in for OkHttp's MediaType parsing under the generated name the code calls.
package yh;

import okhttp3.MediaType;

public final class b1_2 {
    private b1_2() {}

    /** The media type, or null when the text is not one. */
    public static MediaType m(String mediaType) {
        return MediaType.parse(mediaType);
    }
}

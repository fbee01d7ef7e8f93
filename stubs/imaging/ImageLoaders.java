// Stand-in for Coil's Context.imageLoader (the singleton image loader) under another name the code calls.
package imaging;

import android.content.Context;

import coil.Coil;
import coil.ImageLoader;

public final class ImageLoaders {
    private ImageLoaders() {}

    public static ImageLoader imageLoader(Context context) {
        return Coil.imageLoader(context);
    }
}

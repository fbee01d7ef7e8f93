// Stand-in for Coil's DefaultRequestOptions.copy$default under the generated name the code calls:
// the caller gives only the disk-cache policy (an unboxed enum: ordinal + 1); its mask (24575)
// keeps every other slot, and the Object and Drawable arguments are unused slots.
package l7;

import android.graphics.drawable.Drawable;

import coil.request.CachePolicy;
import coil.request.DefaultRequestOptions;

public final class a_2 {
    private a_2() {}

    public static DefaultRequestOptions a(DefaultRequestOptions defaults, Object unused, Drawable unusedDrawable,
            int diskCachePolicy, int mask) {
        return defaults.copy(defaults.getInterceptorDispatcher(), defaults.getFetcherDispatcher(),
                defaults.getDecoderDispatcher(), defaults.getTransformationDispatcher(),
                defaults.getTransitionFactory(), defaults.getPrecision(), defaults.getBitmapConfig(),
                defaults.getAllowHardware(), defaults.getAllowRgb565(), defaults.getPlaceholder(),
                defaults.getError(), defaults.getFallback(), defaults.getMemoryCachePolicy(),
                CachePolicy.values()[diskCachePolicy - 1], defaults.getNetworkCachePolicy());
    }
}

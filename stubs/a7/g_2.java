// Stand-in for Coil's ImageLoader.Builder under the generated name the code calls: b the default
// request options, h the loader options (q7.i_2), a() builds the real ImageLoader from them.
package a7;

import android.content.Context;

import coil.ImageLoader;
import coil.decode.ExifOrientationPolicy;
import coil.request.DefaultRequestOptions;

public final class g_2 {
    public DefaultRequestOptions b = new DefaultRequestOptions();
    /** Coil's defaults: file-cache key with last-modified, network observer, cache headers, 4, RESPECT_PERFORMANCE. */
    public q7.i_2 h = new q7.i_2(true, true, true, 4, 2);
    private final ImageLoader.Builder builder;

    public g_2(Context context) {
        this.builder = new ImageLoader.Builder(context);
    }

    public ImageLoader a() {
        return builder
                .interceptorDispatcher(b.getInterceptorDispatcher())
                .fetcherDispatcher(b.getFetcherDispatcher())
                .decoderDispatcher(b.getDecoderDispatcher())
                .transformationDispatcher(b.getTransformationDispatcher())
                .transitionFactory(b.getTransitionFactory())
                .precision(b.getPrecision())
                .bitmapConfig(b.getBitmapConfig())
                .allowHardware(b.getAllowHardware())
                .allowRgb565(b.getAllowRgb565())
                .placeholder(b.getPlaceholder())
                .error(b.getError())
                .fallback(b.getFallback())
                .memoryCachePolicy(b.getMemoryCachePolicy())
                .diskCachePolicy(b.getDiskCachePolicy())
                .networkCachePolicy(b.getNetworkCachePolicy())
                .addLastModifiedToFileCacheKey(h.a)
                .networkObserverEnabled(h.b)
                .respectCacheHeaders(h.c)
                .bitmapFactoryMaxParallelism(h.d)
                .bitmapFactoryExifOrientationPolicy(ExifOrientationPolicy.values()[h.e - 1])
                .build();
    }
}

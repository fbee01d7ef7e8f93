// Stand-in for Coil's ImageLoader.Builder, whose defaults and options the code sets are private
// there, under the generated name the code calls: build() makes the real ImageLoader from them.
package a7;

import android.content.Context;

import coil.ImageLoader;
import coil.decode.ExifOrientationPolicy;
import coil.request.DefaultRequestOptions;

public final class g_2 {
    public DefaultRequestOptions defaults = new DefaultRequestOptions();
    /** Coil's defaults: file-cache key with last-modified, network observer, cache headers, 4, RESPECT_PERFORMANCE. */
    public q7.ImageLoaderOptions options = new q7.ImageLoaderOptions(true, true, true, 4, 2);
    private final ImageLoader.Builder builder;

    public g_2(Context context) {
        this.builder = new ImageLoader.Builder(context);
    }

    public ImageLoader build() {
        return builder
                .interceptorDispatcher(defaults.getInterceptorDispatcher())
                .fetcherDispatcher(defaults.getFetcherDispatcher())
                .decoderDispatcher(defaults.getDecoderDispatcher())
                .transformationDispatcher(defaults.getTransformationDispatcher())
                .transitionFactory(defaults.getTransitionFactory())
                .precision(defaults.getPrecision())
                .bitmapConfig(defaults.getBitmapConfig())
                .allowHardware(defaults.getAllowHardware())
                .allowRgb565(defaults.getAllowRgb565())
                .placeholder(defaults.getPlaceholder())
                .error(defaults.getError())
                .fallback(defaults.getFallback())
                .memoryCachePolicy(defaults.getMemoryCachePolicy())
                .diskCachePolicy(defaults.getDiskCachePolicy())
                .networkCachePolicy(defaults.getNetworkCachePolicy())
                .addLastModifiedToFileCacheKey(options.addLastModifiedToFileCacheKey)
                .networkObserverEnabled(options.networkObserverEnabled)
                .respectCacheHeaders(options.respectCacheHeaders)
                .bitmapFactoryMaxParallelism(options.bitmapFactoryMaxParallelism)
                .bitmapFactoryExifOrientationPolicy(ExifOrientationPolicy.values()[options.bitmapFactoryExifOrientationPolicy - 1])
                .build();
    }
}

// Stand-in for Coil's ImageLoaderOptions under the generated name the code calls: a
// addLastModifiedToFileCacheKey, b networkObserverEnabled, c respectCacheHeaders, d
// bitmapFactoryMaxParallelism, e bitmapFactoryExifOrientationPolicy (R8's unboxed enum: ordinal + 1).
package q7;

public final class i_2 {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final int d;
    public final int e;

    public i_2(boolean a, boolean b, boolean c, int d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}

// Stand-in for OkHttp's Cache under the generated name the code calls: a disk cache in the given
// folder (the size argument was lost, so the size is fixed here).
package pk;

import java.io.File;

import okhttp3.Cache;

public final class h_2 {
    /** The most the cache keeps on disk: 10 MiB. */
    private static final long MAX_SIZE = 10L * 1024 * 1024;

    public final Cache cache;

    public h_2(File directory) {
        this.cache = new Cache(directory, MAX_SIZE);
    }
}

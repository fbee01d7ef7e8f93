// Stand-in for OkHttp's internal Util under the generated name the code calls: a is EMPTY_BYTE_ARRAY,
// b is checkDuration.
package qk;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class b_2 {
    public static final byte[] a = Util.EMPTY_BYTE_ARRAY;

    private b_2() {}

    /** The duration in ms; throws when it is negative, too large for an int, or rounds to 0. */
    public static int b(String name, long duration, TimeUnit unit) {
        return Util.checkDuration(name, duration, unit);
    }
}

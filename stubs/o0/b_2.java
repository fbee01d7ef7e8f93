// Stand-in for merged helpers under the generated name the code calls: n is Kotlin's
// String.format(format, *args).
package o0;

import java.util.Arrays;

public final class b_2 {
    private b_2() {}

    public static String n(Object[] args, int count, String format, String expression) {
        return String.format(format, Arrays.copyOf(args, count));
    }
}

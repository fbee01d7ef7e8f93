// Stand-in for Kotlin's text helpers under the generated name the code calls.
package ek;

import bk.d_2;
import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {}

    /** indexOf(string, startIndex, ignoreCase): bit 2 of mask leaves startIndex at 0, bit 4 ignoreCase at false. */
    public static int x0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** substring(range): the characters at the range's indexes. */
    public static String R0(CharSequence text, d_2 range) {
        return StringsKt.substring(text, range.range);
    }
}

// Stand-in for Kotlin's IntRange under the generated name the code uses (the real class is final): range is the real one.
package bk;

import kotlin.ranges.IntRange;

public final class d_2 {
    public final IntRange range;

    public d_2(int start, int endInclusive) {
        this.range = new IntRange(start, endInclusive);
    }
}

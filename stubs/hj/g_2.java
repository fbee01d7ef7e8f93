// Stand-in for Kotlin's Pair under the generated name the code calls: c is the first value, d the second.
package hj;

import java.util.Objects;

public final class g_2 {
    public final Object c;
    public final Object d;

    public g_2(Object first, Object second) {
        this.c = first;
        this.d = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && Objects.equals(c, ((g_2) other).c) && Objects.equals(d, ((g_2) other).d);
    }

    @Override
    public int hashCode() {
        return Objects.hash(c, d);
    }

    @Override
    public String toString() {
        return "(" + c + ", " + d + ")";
    }
}

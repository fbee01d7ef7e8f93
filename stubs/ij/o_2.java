// Stand-in for Kotlin's collectionSizeOrDefault(10) under the generated name the code calls.
package ij;

import java.util.Collection;

public final class o_2 {
    private o_2() {}

    public static int s0(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}

// Stand-in for Kotlin's collection helpers under the generated name the code calls: H0 is firstOrNull, P0 plus.
package ij;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {}

    /** firstOrNull */
    public static Object H0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** plus: the elements of first, then those of second. */
    public static <T> ArrayList<T> P0(Iterable<? extends T> first, Iterable<? extends T> second) {
        ArrayList<T> result = new ArrayList<>();
        CollectionsKt.addAll(result, first);
        CollectionsKt.addAll(result, second);
        return result;
    }
}

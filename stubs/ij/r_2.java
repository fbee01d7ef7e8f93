// Stand-in for Kotlin's collection helpers under the generated name the subscription code calls: H0 is firstOrNull.
package ij;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {}

    /** firstOrNull */
    public static Object H0(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}

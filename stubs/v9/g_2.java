// Stand-in for Kotlin's List.lastOrNull under the generated name the code calls.
package v9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class g_2 {
    private g_2() {}

    public static <T> T Z(List<T> list) {
        return CollectionsKt.lastOrNull(list);
    }
}

// Stand-in for Kotlin's EmptyList under the generated name the code calls.
package ij;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class t_2 {
    public static final List c = CollectionsKt.emptyList();

    private t_2() {}
}

/*
 * Holds a shared sentinel instance and a helper that scores how closely two modifier elements
 * match.
 */
package ui.layout;

import kotlin.jvm.internal.Intrinsics;

public abstract class NodeDiffUtil {
    public static final p_2 SENTINEL;

    static {
        p_2 sentinel = new p_2(1);
        sentinel.e = -1;
        SENTINEL = sentinel;
    }

    // 2 when the elements are equal, 1 when they share a class, 0 otherwise.
    public static final int diffType(androidx.compose.ui.Modifier.Element prev, androidx.compose.ui.Modifier.Element next) {
        Intrinsics.checkNotNullParameter(prev, "prev");
        Intrinsics.checkNotNullParameter(next, "next");
        // Equality uses equals, so two distinct instances that are equal still score 2. The class
        // test is exact, so a subclass compared with its parent class scores 0.
        return Intrinsics.areEqual(prev, next) ? 2 : (prev.getClass() == next.getClass() ? 1 : 0) != 0 ? 1 : 0;
    }
}

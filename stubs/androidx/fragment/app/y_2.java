// Stand-in for Kotlin's NoWhenBranchMatchedException under the generated name the code throws.
package androidx.fragment.app;

import kotlin.NoWhenBranchMatchedException;

public final class y_2 extends NoWhenBranchMatchedException {
    public y_2(int classId, Object cause) {
        super();
    }
}

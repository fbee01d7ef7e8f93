// Stand-in for Kotlin's EmptySequence under the generated name the code reads.
package dk;

import kotlin.sequences.SequencesKt;

public final class g_2 {
    public static final l_2<Object> a = () -> SequencesKt.emptySequence().iterator();

    private g_2() {}
}

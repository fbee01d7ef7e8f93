// Stand-in for Kotlin's sequence helpers under the generated name the code calls: g1 is sequenceOf, e1 flatten.
package dk;

import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class o_2 {
    private o_2() {}

    public static l_2 g1(Object... elements) {
        return () -> ArraysKt.asSequence(elements).iterator();
    }

    public static l_2 e1(Sequence sequences) {
        return () -> SequencesKt.flatten((Sequence<Sequence<Object>>) sequences).iterator();
    }
}

// Stand-in for Kotlin's "sequence to its iterator" lambda under the generated name the code reads.
package dk;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class p_2 {
    public static final Function1<Sequence<?>, Iterator<?>> k = Sequence::iterator;

    private p_2() {}
}

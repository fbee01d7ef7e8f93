// Stand-in for Kotlin's Sequence under the generated name the code uses.
package dk;

import kotlin.sequences.Sequence;

public interface l_2<T> extends Sequence<T> {
}

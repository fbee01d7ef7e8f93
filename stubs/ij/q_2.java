// Stand-in for Kotlin's addAll under the generated name the code calls: v0 adds every element of the iterable to the collection.
package ij;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class q_2 {
    private q_2() {}

    public static <T> boolean v0(Iterable<? extends T> elements, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}

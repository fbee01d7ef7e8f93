// Stand-in for Kotlin's Iterable.toSet under the generated name the code calls.
package collections;

import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class CollectionConversions {
    private CollectionConversions() {}

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}

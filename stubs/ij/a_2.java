// Stand-in for Kotlin's AbstractCollection under the generated name the code uses.
package ij;

import kotlin.collections.AbstractCollection;

public abstract class a_2<E> extends AbstractCollection<E> {
}

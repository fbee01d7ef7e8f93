// Stand-in for Kotlin's AbstractMap under the generated name the code uses.
package ij;

import kotlin.collections.AbstractMap;

public abstract class f_2<K, V> extends AbstractMap<K, V> {
}

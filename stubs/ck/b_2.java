// Stand-in for Kotlin's KClass under the generated name the code uses.
package ck;

import kotlin.reflect.KClass;

public interface b_2<T> extends KClass<T> {
}

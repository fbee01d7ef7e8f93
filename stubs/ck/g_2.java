// Stand-in for Kotlin's KProperty under the generated name the code calls.
package ck;

import kotlin.reflect.KProperty;

public interface g_2 extends KProperty {
}

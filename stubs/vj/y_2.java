// Stand-in for Kotlin's Reflection.getOrCreateKotlinClass under the generated name the code calls.
package vj;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class y_2 {
    private y_2() {}

    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}

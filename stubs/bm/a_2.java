// Stand-in for Koin's KClass.getFullName under the generated name the code calls.
package bm;

import org.koin.ext.KClassExtKt;

import kotlin.reflect.KClass;

public final class a_2 {
    private a_2() {}

    public static String a(KClass<?> type) {
        return KClassExtKt.getFullName(type);
    }
}

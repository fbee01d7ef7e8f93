// Stand-in for merged Kotlin and koin-android helpers under the generated name the code calls:
// g is androidApplication(), h androidContext(), Q listOf(x), R listOf(vararg).
package wf;

import android.app.Application;
import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.koin.android.ext.koin.ModuleExtKt;

public final class i_2 {
    private i_2() {}

    public static Application g(am.b_2 scope) {
        return ModuleExtKt.androidApplication(scope.scope);
    }

    public static Context h(am.b_2 scope) {
        return ModuleExtKt.androidContext(scope.scope);
    }

    public static List Q(Object element) {
        return Collections.singletonList(element);
    }

    public static List R(Object[] elements) {
        return Arrays.asList(elements);
    }
}

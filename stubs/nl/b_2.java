// Stand-in for koin-android's androidContext declaration under the generated name the code calls:
// invoke(module) declares the Application as a single, also bound to Context.
package nl;

import android.app.Application;
import android.content.Context;

import java.util.Collections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class b_2 implements Function1 {
    private final Application application;

    public b_2(Application application, int kind) {
        this.application = application;
    }

    @Override
    public Object invoke(Object module) {
        wl.a_2 target = (wl.a_2) module;
        sl.a_2 definition = new sl.a_2(zl.a_2.e, Reflection.getOrCreateKotlinClass(Application.class), null, (scope, params) -> application, 1);
        definition.definition.setSecondaryTypes(Collections.singletonList(Reflection.getOrCreateKotlinClass(Context.class)));
        ul.c_2 single = new ul.c_2(definition);
        target.a(single);
        target.module.indexSecondaryTypes(single.factory);
        return kotlin.Unit.INSTANCE;
    }
}

// Stand-in for koin-android's androidContext declaration (a lambda that isn't public there) under
// the generated name the code calls: invoke(module) declares the Application as a single, also
// bound to Context.
package nl;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

public final class b_2 implements Function1 {
    private final Application application;

    public b_2(Application application, int kind) {
        this.application = application;
    }

    @Override
    public Object invoke(Object module) {
        Module target = (Module) module;
        BeanDefinition definition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(Application.class), null, (scope, params) -> application,
                Kind.Singleton, new ArrayList());
        definition.setSecondaryTypes(Collections.singletonList(Reflection.getOrCreateKotlinClass(Context.class)));
        SingleInstanceFactory single = new SingleInstanceFactory(definition);
        target.indexPrimaryType(single);
        target.indexSecondaryTypes(single);
        return kotlin.Unit.INSTANCE;
    }
}

// Stand-in for Koin's BeanDefinition under the generated name the code calls: kind 1 is a single,
// 2 a factory; the definition gets the scope and parameters under their generated names.
package sl;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

public final class a_2 {
    public final BeanDefinition definition;

    public a_2(yl.a_2 scopeQualifier, KClass type, yl.a_2 qualifier, Function2 body, int kind) {
        Function2 wrapped = (scope, params) -> body.invoke(new am.b_2((org.koin.core.scope.Scope) scope),
                new xl.a_2((org.koin.core.parameter.ParametersHolder) params));
        this.definition = new BeanDefinition(scopeQualifier, type, qualifier, wrapped,
                kind == 1 ? Kind.Singleton : Kind.Factory, new ArrayList());
    }
}

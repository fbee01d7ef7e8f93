// Stand-in for Koin's Scope under the generated name the code calls: a(parameters, type, qualifier) is get.
package am;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class b_2 {
    public final Scope scope;

    public b_2(Scope scope) {
        this.scope = scope;
    }

    public Object a(Function0 parameters, KClass type, Qualifier qualifier) {
        return scope.get(type, qualifier, parameters);
    }
}

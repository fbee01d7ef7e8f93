// Stand-in for Koin's ScopeRegistry under the generated name the code calls: e is the root scope's qualifier.
package zl;

import org.koin.core.registry.ScopeRegistry;

public final class a_2 {
    public static final yl.a_2 e = new yl.a_2(ScopeRegistry.Companion.getRootScopeQualifier().getValue());

    private a_2() {}
}

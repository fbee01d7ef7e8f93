// Stand-in for Koin's Module under the generated name the code calls: a is createdAtStart, c the
// eager set, a(factory) registers a definition; module is the real Koin module it fills.
package wl;

import java.util.HashSet;

import org.koin.core.module.Module;

public final class a_2 {
    public final boolean a;
    public final HashSet c = new HashSet();
    public final Module module;

    public a_2(boolean createdAtStart) {
        this.a = createdAtStart;
        this.module = new Module(createdAtStart);
    }

    /** Registers a single (ul.c_2) or factory (ul.a_2) under its definition's type and qualifier. */
    public void a(Object factory) {
        if (factory instanceof ul.c_2) {
            module.indexPrimaryType(((ul.c_2) factory).factory);
        } else {
            module.indexPrimaryType(((ul.a_2) factory).factory);
        }
    }

    /** The real module, with the eager set handed to Koin. */
    public Module toModule() {
        for (Object single : c) {
            module.prepareForCreationAtStart(((ul.c_2) single).factory);
        }
        return module;
    }
}

// Stand-in for Koin's Koin under the generated name the code calls: f is its logger, c its
// instance registry, l loads modules.
package n;

import java.util.ArrayList;
import java.util.List;

import org.koin.core.Koin;

public final class d_2 {
    public final Object f;
    public final Object c;
    private final Koin koin;

    public d_2(Koin koin) {
        this.koin = koin;
        this.f = new pf.b_2(koin.getLogger());
        this.c = new zh.t_2(koin.getInstanceRegistry().getInstances());
    }

    /** Loads the given modules (wl.a_2) into Koin. */
    public void l(List modules, boolean allowOverride) {
        List real = new ArrayList();
        for (Object module : modules) {
            real.add(((wl.a_2) module).toModule());
        }
        koin.loadModules(real, allowOverride, false);
    }
}

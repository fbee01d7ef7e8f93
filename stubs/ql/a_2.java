// Stand-in for Koin's KoinApplication under the generated name the code calls: a is its Koin,
// b whether definitions may be overridden.
package ql;

import org.koin.core.KoinApplication;

public final class a_2 {
    public final n.d_2 a;
    public final boolean b = true;

    public a_2(KoinApplication application) {
        this.a = new n.d_2(application.getKoin());
    }
}

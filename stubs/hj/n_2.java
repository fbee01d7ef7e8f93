// Stand-in for kotlin.Unit under the generated name the code calls: a is Unit.INSTANCE.
package hj;

import kotlin.Unit;

public final class n_2 {
    public static final Unit a = Unit.INSTANCE;

    private n_2() {}
}

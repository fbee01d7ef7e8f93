// Stand-in for Kotlin's Function2 under the generated name the code calls: I is invoke.
package uj;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2 {
    Object I(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return I(first, second);
    }
}

// Stand-in for Kotlin's Lambda base class under the generated name the code calls.
package vj;

import kotlin.jvm.internal.Lambda;

public abstract class l_2 extends Lambda {
    protected l_2(int arity) {
        super(arity);
    }
}

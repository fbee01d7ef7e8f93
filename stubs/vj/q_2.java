// Stand-in for Kotlin's PropertyReference1Impl under the generated name the code calls.
package vj;

import kotlin.jvm.internal.PropertyReference1Impl;

public class q_2 extends PropertyReference1Impl implements ck.g_2 {
    public q_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}

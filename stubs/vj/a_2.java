// Stand-in for Kotlin's AdaptedFunctionReference under the generated name the code calls: c is the bound receiver.
package vj;

import kotlin.jvm.internal.AdaptedFunctionReference;

public abstract class a_2 extends AdaptedFunctionReference {
    protected final Object c;

    protected a_2(Object receiver, Class owner, String name, String signature) {
        super(2, receiver, owner, name, signature, 0);
        this.c = receiver;
    }
}

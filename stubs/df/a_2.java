// Stand-in for Kotlin's Intrinsics helpers (and receiveAsFlow) under the generated name the code calls.
package df;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;

public final class a_2 {
    private a_2() {}

    /** True only for Boolean.TRUE: a null reads as false. */
    public static boolean M(Boolean value) {
        return Intrinsics.areEqual(value, Boolean.TRUE);
    }

    public static void j(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void k(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void U(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void h(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** The channel's values as a flow that each element reaches once. */
    public static jk.b_2 P(ik.e_2 channel) {
        return new jk.b_2(FlowKt.receiveAsFlow(channel.channel));
    }
}

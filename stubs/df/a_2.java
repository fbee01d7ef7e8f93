// Stand-in for a Boolean-is-true check and receiveAsFlow under the generated name the code calls.
package df;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;

public final class a_2 {
    private a_2() {}

    /** True only for Boolean.TRUE: a null reads as false. */
    public static boolean M(Boolean value) {
        return Intrinsics.areEqual(value, Boolean.TRUE);
    }

    /** The channel's values as a flow that each element reaches once. */
    public static jk.b_2 P(ik.e_2 channel) {
        return new jk.b_2(FlowKt.receiveAsFlow(channel.channel));
    }
}

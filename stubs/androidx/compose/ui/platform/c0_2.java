// Stand-in for Compose's NoInspectorInfo under the generated name the code reads.
package androidx.compose.ui.platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class c0_2 {
    public static final Function1<InspectorInfo, Unit> t = InspectableValueKt.getNoInspectorInfo();

    private c0_2() {}
}

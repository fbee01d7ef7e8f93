/*
 * Holds the layout node that intrinsic size queries are answered for, together with a snapshot
 * state that holds its measure policy.
 */
package ui.layout;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;

public final class IntrinsicState {

    public final d0_2 layoutNode;

    public final ParcelableSnapshotMutableState measurePolicyState;

    public IntrinsicState(d0_2 layoutNode) {
        Intrinsics.checkNotNullParameter(layoutNode, "layoutNode");
        this.layoutNode = layoutNode;
        // The policy starts as null and must be set before any intrinsic query is made.
        this.measurePolicyState = v9.g_2.U(null);
    }

    public final MeasurePolicy getMeasurePolicy() {
        MeasurePolicy value = (MeasurePolicy) this.measurePolicyState.getValue();
        if (value == null) {
            // A query made while no policy is set fails here with IllegalStateException instead of
            // returning a size.
            throw new IllegalStateException("Intrinsic size is queried but there is no measure policy in place.".toString());
        }
        return value;
    }
}

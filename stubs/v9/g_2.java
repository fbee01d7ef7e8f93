// Stand-in for Compose's mutableStateOf and node walks under the generated name the code calls.
package v9;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class g_2 {
    private g_2() {}

    /** mutableStateOf(value) with structural equality; on Android that state is parcelable. */
    public static ParcelableSnapshotMutableState U(Object value) {
        return (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** requireLayoutNode: the layout node the node is attached to. */
    public static ui.layout.d0_2 f0(ui.layout.i_2 node) {
        ui.layout.d0_2 owner = node.getNode().owner;
        if (owner == null) {
            throw new IllegalStateException("Node is not attached to a layout node");
        }
        return owner;
    }

    /** nextUntil(type, Layout): the first node after this one whose kind set has type, or null when a layout node (kind 2) comes first. */
    public static ui.layout.i_2 k(ui.layout.i_2 node, int type) {
        for (t0.k_2 next = node.getNode().child; next != null; next = next.child) {
            if ((next.d & 2) != 0) {
                return null;
            }
            if ((next.d & type) != 0) {
                return next;
            }
        }
        return null;
    }
}

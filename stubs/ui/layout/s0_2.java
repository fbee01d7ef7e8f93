// Stand-in for Compose's NodeChain under the generated name the code uses (ui 1.4's node internals are not served): inserting a new node for an element, and its logger.
package ui.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifier;
import androidx.compose.ui.input.pointer.PointerInputModifier;
import androidx.compose.ui.layout.LayoutModifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifier;
import androidx.compose.ui.layout.OnPlacedModifier;
import androidx.compose.ui.layout.OnRemeasuredModifier;
import androidx.compose.ui.layout.ParentDataModifier;
import androidx.compose.ui.semantics.SemanticsModifier;

public final class s0_2 {
    /** The chain's logger; no logger is set in this build. */
    public Object l;

    /** Element types and the node kind bit each sets (Any, 1, is always set). */
    private static final Object[] KINDS = {LayoutModifier.class, 2, DrawModifier.class, 4, SemanticsModifier.class, 8,
            PointerInputModifier.class, 16, ParentDataModifier.class, 64, OnPlacedModifier.class, 128,
            OnRemeasuredModifier.class, 128, OnGloballyPositionedModifier.class, 256};

    /** createAndInsertNodeAsChild: a new node for element, with the element's kind set, linked in right after parent. */
    public static t0.k_2 e(Modifier.Element element, t0.k_2 parent) {
        t0.k_2 node = new t0.k_2();
        node.d = 1;
        for (int i = 0; i < KINDS.length; i += 2) {
            if (((Class<?>) KINDS[i]).isInstance(element)) {
                node.d |= (Integer) KINDS[i + 1];
            }
        }
        t0.k_2 child = parent.child;
        if (child != null) {
            child.parent = node;
            node.child = child;
        }
        parent.child = node;
        node.parent = parent;
        node.owner = parent.owner;
        return node;
    }
}

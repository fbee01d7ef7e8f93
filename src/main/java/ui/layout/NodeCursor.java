/*
 * Steps through a vector of modifier elements, replacing the current node one element at a time
 * and keeping a running OR of node flags. Each applyAt call reads the current node and flags left
 * by the previous call, so the calls depend on their order.
 */
package ui.layout;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.collection.MutableVector;

public final class NodeCursor {

    public final s0_2 owner;

    public t0.k_2 node;

    public int flags;

    public MutableVector children;

    public MutableVector sources;


    public NodeCursor(s0_2 owner, t0.k_2 node, int flags, MutableVector children, MutableVector sources) {
        Intrinsics.checkNotNullParameter(node, "node");
        this.owner = owner;
        this.node = node;
        this.flags = flags;
        this.children = children;
        this.sources = sources;
    }

    /**
     * The index must be within the sources vector's size, because getContent exposes the backing
     * array, which can hold slots beyond that size.
     */
    public final void applyAt(int i5) {
        t0.k_2 node = this.node;
        androidx.compose.ui.Modifier.Element source = (androidx.compose.ui.Modifier.Element) this.sources.getContent()[i5];
        s0_2 owner  = this.owner;
        owner.getClass();

        t0.k_2 next = s0_2.e(source, node);
        this.node = next;
        // The node built for the element must have l false. Otherwise this throws
        // IllegalStateException after this.node is replaced but before j or the flags change.
        if (!(!next.l)) {
            throw new IllegalStateException("Check failed.".toString());
        }
        next.j = true;
        ag.g_2.r(owner.l);
        // Merge the new node's flags into the accumulated flags and store them on the node.
        int currentFlags = this.flags;
        t0.k_2 nodeAfter = this.node;
        // For example, accumulated flags of 0b0101 and a node d of 0b0010 give 0b0111, which is
        // stored both in flags and in the node's e.
        nodeAfter.e = this.flags = currentFlags | nodeAfter.d;
    }
}

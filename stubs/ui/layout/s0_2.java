// Stand-in for Compose's NodeChain under the generated name the code uses (ui 1.4's node internals are not served): inserting a new node for an element, and its logger.
package ui.layout;

public final class s0_2 {
    /** The chain's logger; no logger is set in this build. */
    public Object l;

    /** createAndInsertNodeAsChild: a new node for element, linked in right after parent. */
    public static t0.k_2 e(t0.j_2 element, t0.k_2 parent) {
        t0.k_2 node = new t0.k_2();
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

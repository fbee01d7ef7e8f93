// Stand-in for Compose's Modifier.Node under the generated name the code uses (ui 1.4's node internals are not served): d is kindSet, e aggregateChildKindSet, j insertedNodeAwaitingAttachForInvalidation, l isAttached.
package t0;

import ui.layout.d0_2;
import ui.layout.i_2;

public class k_2 implements i_2 {
    public int d;
    public int e;
    public boolean j;
    public boolean l;
    public k_2 parent;
    public k_2 child;
    /** The layout node the chain belongs to. */
    public d0_2 owner;

    @Override
    public k_2 getNode() {
        return this;
    }
}

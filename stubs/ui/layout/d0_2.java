// Stand-in for Compose's LayoutNode under the generated name the code uses (ui 1.4's node internals are not served): only its remeasure request.
package ui.layout;

public class d0_2 {
    /** Set by e() until the next measure pass. */
    public boolean measurePending;

    /** forceRemeasure: asks for a new measure pass of this node. */
    public void e() {
        measurePending = true;
    }
}

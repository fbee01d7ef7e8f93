// Stand-in for Compose's NodeCoordinator under the generated name the code uses: its two hit-test steps.
package ui.layout;

public abstract class z0_2 {
    /** hit: tests node (or the nodes after it) at pointerPosition and records hits in result. */
    public abstract void E0(i_2 node, v0_2 source, long pointerPosition, n_2 result, boolean isTouchEvent, boolean isInLayer);

    /** hitNear: like E0, for a touch that lands within distance of the node. */
    public abstract void F0(i_2 node, v0_2 source, long pointerPosition, n_2 result, boolean isTouchEvent, boolean isInLayer, float distance);
}

// Stand-in for Compose's DelegatableNode under the generated name the code uses: a thing that is, or delegates to, a modifier node.
package ui.layout;

public interface i_2 {
    /** The modifier node this one stands for. */
    t0.k_2 getNode();
}

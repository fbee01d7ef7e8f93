// Stand-in for Compose's NodeCoordinator.HitTestSource under the generated name the code uses.
package ui.layout;

public interface v0_2 {
}

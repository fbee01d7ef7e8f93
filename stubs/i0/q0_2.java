// Stand-in for Compose's DisposableEffectScope under the generated name the code uses.
package i0;

public final class q0_2 {
}

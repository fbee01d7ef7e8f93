// Stand-in for Compose's IntrinsicMinMax under the generated name the code uses.
package ui.layout;

public enum a1_2 {
    Min,
    Max
}

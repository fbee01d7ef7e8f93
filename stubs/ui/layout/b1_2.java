// Stand-in for Compose's IntrinsicWidthHeight under the generated name the code uses.
package ui.layout;

public enum b1_2 {
    Width,
    Height
}

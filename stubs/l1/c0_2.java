// Stand-in for Compose's IntrinsicMeasurable under the generated name the code uses.
package l1;

public interface c0_2 {
}

// Stand-in for Compose's Remeasurement under the generated name the code uses: e is forceRemeasure.
package l1;

import androidx.compose.ui.layout.Remeasurement;

public interface v0_2 extends Remeasurement {
    void e();

    @Override
    default void forceRemeasure() {
        e();
    }
}

// Stand-in for Compose's MeasurePolicy under the generated name the code uses.
package l1;

import androidx.compose.ui.layout.MeasurePolicy;

public interface d0_2 extends MeasurePolicy {
}

// Stand-in for Compose's MeasureResult under the generated name the code uses.
package l1;

import androidx.compose.ui.layout.MeasureResult;

public interface e0_2 extends MeasureResult {
}

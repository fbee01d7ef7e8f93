// Stand-in for Compose's IntrinsicMeasureScope under the generated name the code uses.
package l1;

import androidx.compose.ui.unit.LayoutDirection;

public interface g0_2 {
    LayoutDirection getLayoutDirection();
}

// Stand-in for Compose's DefaultIntrinsicMeasurable under the generated name the code uses: a measurable marked as a min or max, width or height intrinsic query.
package l1;

import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;

public final class j_2 implements c0_2 {
    public final c0_2 measurable;
    public final IntrinsicMinMax minMax;
    public final IntrinsicWidthHeight widthHeight;

    public j_2(c0_2 measurable, IntrinsicMinMax minMax, IntrinsicWidthHeight widthHeight) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.widthHeight = widthHeight;
    }
}

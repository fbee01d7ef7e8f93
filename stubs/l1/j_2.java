// Stand-in for Compose's DefaultIntrinsicMeasurable under the generated name the code uses: a measurable marked as a min or max, width or height intrinsic query.
package l1;

import ui.layout.a1_2;
import ui.layout.b1_2;

public final class j_2 implements c0_2 {
    public final c0_2 measurable;
    public final a1_2 minMax;
    public final b1_2 widthHeight;

    public j_2(c0_2 measurable, a1_2 minMax, b1_2 widthHeight) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.widthHeight = widthHeight;
    }
}

// Stand-in for Compose's Offset(x, y) under the name the code calls: two floats packed in a long (CornerRadius packs the same way).
package concurrent;

import androidx.compose.ui.geometry.OffsetKt;

public final class Offset {
    private Offset() {}

    public static long c(float x, float y) {
        return OffsetKt.Offset(x, y);
    }
}

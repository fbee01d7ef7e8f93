// Stand-in for a Compose colour space constant under the generated name the code reads: a is sRGB.
package ja;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

public final class b_2 {
    public static final ColorSpace a = ColorSpaces.INSTANCE.getSrgb();

    private b_2() {}
}

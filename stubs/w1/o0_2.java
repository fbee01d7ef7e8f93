// Stand-in for Compose's TypefaceRequest under the generated name the code uses: a font family, b weight, c style, d synthesis, e the resource loader's cache key.
package w1;

import androidx.compose.ui.text.font.FontWeight;

public final class o0_2 {
    public final Object a;
    public final FontWeight b;
    public final int c;
    public final int d;
    public final Object e;

    public o0_2(Object fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.a = fontFamily;
        this.b = fontWeight;
        this.c = fontStyle;
        this.d = fontSynthesis;
        this.e = resourceLoaderCacheKey;
    }
}

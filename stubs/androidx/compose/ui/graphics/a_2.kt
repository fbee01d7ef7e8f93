// Stand-in for Compose's Color.convert under the generated name the code calls (the real one takes a value class Java can't name).
package androidx.compose.ui.graphics

import androidx.compose.ui.graphics.colorspace.ColorSpace

object a_2 {
    /** The packed colour converted into colorSpace. */
    @JvmStatic
    fun g(colorSpace: ColorSpace, color: Long): Long = Color(color.toULong()).convert(colorSpace).value.toLong()
}

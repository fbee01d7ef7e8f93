// Stand-in for Compose's DrawScope.drawRoundRect default-arguments helper under the name the code calls (the real one takes value classes Java can't name).
package drawing

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope as ComposeDrawScope

object DrawScope {
    /** drawRoundRect over the whole draw area in color, with the packed corner radius and the stroke. */
    @JvmStatic
    fun l(scope: ComposeDrawScope, color: Long, cornerRadius: Long, stroke: Stroke) {
        val radius = CornerRadius(Float.fromBits((cornerRadius ushr 32).toInt()), Float.fromBits(cornerRadius.toInt()))
        scope.drawRoundRect(color = Color(color.toULong()), cornerRadius = radius, style = stroke.style)
    }
}

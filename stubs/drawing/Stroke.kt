// Stand-in for Compose's drawscope Stroke under the name the code uses, taking its constructor's default-argument mask.
package drawing

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke as ComposeStroke

/** Bit 1 of mask leaves width at hairline, 2 miter at 4, 4 cap at butt, 8 join at miter, 16 no path effect. */
class Stroke(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int) {
    val style: ComposeStroke = ComposeStroke(
        width = if (mask and 1 != 0) ComposeStroke.HairlineWidth else width,
        miter = if (mask and 2 != 0) ComposeStroke.DefaultMiter else miter,
        cap = if (mask and 4 != 0) ComposeStroke.DefaultCap else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap],
        join = if (mask and 8 != 0) ComposeStroke.DefaultJoin else listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[join],
        pathEffect = if (mask and 16 != 0) null else pathEffect,
    )
}

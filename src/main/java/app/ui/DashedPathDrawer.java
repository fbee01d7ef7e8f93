/*
 * Does the drawing for DashedBorderModifier in two stages, chosen by mode. Mode 1 runs inside a
 * draw-with-cache scope and registers a mode-0 copy of itself with onDrawBehind. Mode 0 then runs
 * on each draw with the pixel values it carries. It builds a dashed stroke and passes it, the
 * color and a corner radius to drawing.DrawScope.l.
 */
package app.ui;

import android.graphics.DashPathEffect;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.geometry.CornerRadiusKt;
import kotlin.Unit;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import drawing.Stroke;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.AndroidPathEffect;
import kotlin.jvm.internal.Lambda;

public final class DashedPathDrawer extends Lambda implements Function1 {
    public final int mode;
    public final long color;
    public final float cornerRadius;
    public final float strokeWidth;

    public DashedPathDrawer(float strokeWidth, float cornerRadius, long color, int mode) {
        super(1);
        this.mode = mode;
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 draws the dashed outline; any other mode builds the cached draw step.
        switch (this.mode) {
            case 0:
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$onDrawBehind");
                // This value is already in pixels, because DashedBorderModifier scales it by
                // density before building the drawer.
                float width = this.strokeWidth;
                // Dashes are 10 pixels on and 10 pixels off with no phase offset, whatever the
                // stroke width.
                float[] intervals = {10.0f, 10.0f};
                DashPathEffect dashPathEffect = new DashPathEffect(intervals, 0.0f);
                AndroidPathEffect androidPathEffect = new AndroidPathEffect(dashPathEffect);
                Stroke stroke = new Stroke(width, 0.0f, 0, 0, androidPathEffect, 14);
                // The same cornerRadius is passed for both CornerRadius coordinates.
                drawing.DrawScope.l(drawScope, this.color, CornerRadiusKt.CornerRadius(this.cornerRadius, this.cornerRadius), stroke);
                return Unit.INSTANCE;
            default:
                // The new drawer gets the same width, radius and color as this one, so both stages
                // agree.
                CacheDrawScope cacheDrawScope = (CacheDrawScope) obj;
                Intrinsics.checkNotNullParameter(cacheDrawScope, "$this$drawWithCache");
                float strokeWidth = this.strokeWidth;
                float cornerRadius = this.cornerRadius;
                long color = this.color;
                return cacheDrawScope.onDrawBehind(new DashedPathDrawer(strokeWidth, cornerRadius, color, 0));
        }
    }
}

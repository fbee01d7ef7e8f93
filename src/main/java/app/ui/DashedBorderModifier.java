/*
 * Builds a modifier that draws a dashed outline behind its content. When composed, it turns the
 * stroke width and corner radius into pixels with the current density. It then remembers a
 * DashedPathDrawer keyed on those pixel values and the color, and chains it onto the receiver
 * through a composed modifier built from ComposedFactory. DashedPathDrawer does the drawing.
 */
package app.ui;

import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.ComposedModifierKt;
import common.ComposedFactory;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import graphics.ColorWrapper;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class DashedBorderModifier extends Lambda implements Function3 {
    public final long color;
    public final float radius;
    public final float strokeWidth;

    /**
     * The argument order differs from the field order, so callers pass width, then radius, then
     * color.
     */
    public DashedBorderModifier(float strokeWidth, float radius, long color) {
        super(3);
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.radius = radius;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This group is closed at the end of invoke, and the inner remember group is closed before
        // it; both pairs must stay balanced on every path.
        composerImpl.startReplaceableGroup(1961407559);
        Density density = composerImpl.consume(CompositionLocalsKt.getLocalDensity());
        // Width and radius are taken as density-independent units; for example, a width of 2 at
        // density 2.5 gives 5 pixels.
        final float pxVal = density.getDensity() * this.strokeWidth;
        final float pxVal2 = density.getDensity() * this.radius;
        final long color = this.color;
        // The draw cache is rebuilt only when the pixel sizes or the color change.
        composerImpl.startReplaceableGroup(1618982084);
        // A non-short-circuit | makes all three changed() calls run on every composition, which
        // keeps the composer's stored comparison slots in step.
        boolean changed = composerImpl.changed(Float.valueOf(pxVal)) | composerImpl.changed(Float.valueOf(pxVal2)) | composerImpl.changed(new ColorWrapper(color));
        Object rememberedValue = composerImpl.rememberedValue();
        // The Empty marker means nothing has been remembered yet, so the drawer is always built on
        // the first composition.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // Mode 1 selects the cache-building branch of DashedPathDrawer.
            rememberedValue = new DashedPathDrawer(pxVal, pxVal2, color, 1);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        composerImpl.endReplaceableGroup();
        Function1 function1 = (Function1) rememberedValue;
        Modifier.Companion companion = Modifier.Companion;
        Intrinsics.checkNotNullParameter(function1, "onBuildDrawCache");
        Modifier then = modifier.then(ComposedModifierKt.composed(companion, InspectableValueKt.getNoInspectorInfo(), new ComposedFactory(1, function1)));
        composerImpl.endReplaceableGroup();
        return then;
    }
}

/*
 * Answers the four intrinsic size queries by passing a wrapped measurable and fixed constraints to
 * measureWith, then reading one side of the result. Implementers provide only measureWith. Each
 * default wraps the measurable with a Min or Max flag and a Width or Height flag that match the
 * query.
 */
package ui.layout;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Remeasurement;
import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Constraints;

public interface MeasurableNode extends Remeasurement, i_2{
    // Intrinsic sizes are found by measuring with constraints that fix the other dimension.
    public default int intrinsicMaxWidth(l1.g0_2 scope,  l1.c0_2 measurable, int height) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        l1.j_2 intrinsicMeasurable = new l1.j_2(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width);
        // Width queries leave the width unbounded and cap the height at the given value. Only the
        // result's width is used.
        long constraints = ConstraintsKt.Constraints(0, Constraints.Infinity, 0, height);
        return measureWith(new l1.p_2(scope, scope.getLayoutDirection()), intrinsicMeasurable, constraints).getWidth();

    }

    /**
     * Uses the same constraints as intrinsicMaxWidth. Only the Min flag passed to the wrapper
     * differs.
     */
    public default int intrinsicMinWidth(l1.g0_2 scope, l1.c0_2 measurable, int height) {
        Intrinsics.checkNotNullParameter(scope, "<this>");

        l1.j_2 intrinsicMeasurable = new l1.j_2(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width);
        long constraints = ConstraintsKt.Constraints(0, Constraints.Infinity, 0, height);
        return measureWith(new l1.p_2(scope, scope.getLayoutDirection()), intrinsicMeasurable, constraints).getWidth();
    }

    public default int intrinsicMaxHeight(l1.g0_2 scope, l1.c0_2 measurable, int width) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        l1.j_2 intrinsicMeasurable = new l1.j_2(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height);
        // Height queries work the other way round: the width is capped at the given value and the
        // height is unbounded. For example, intrinsicMaxHeight with width 200 measures with a
        // width of 0 to 200 and any height, then returns the result's height.
        long constraints = ConstraintsKt.Constraints(0, width, 0, Constraints.Infinity);
        return measureWith(new l1.p_2(scope, scope.getLayoutDirection()), intrinsicMeasurable, constraints).getHeight();
    }

    public default int intrinsicMinHeight(l1.g0_2 scope, l1.c0_2 measurable, int width) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        l1.j_2 intrinsicMeasurable = new l1.j_2(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height);
        long constraints = ConstraintsKt.Constraints(0, width, 0, Constraints.Infinity);
        return measureWith(new l1.p_2(scope, scope.getLayoutDirection()), intrinsicMeasurable, constraints).getHeight();
    }

    /**
     * Every intrinsic query runs through this method, so it must accept Constraints.Infinity as
     * the maximum on one side.
     */
    public MeasureResult measureWith(l1.g0_2 scope, l1.c0_2 measurable, long constraints);

    @Override
    public default void forceRemeasure() {
        v9.g_2.f0(this).e();
    }
}

// Stand-in for Kotlin's Intrinsics checks under the generated name the code calls; the ones utils.CommonUtils also has hand on to it.
package checks;

import kotlin.jvm.internal.Intrinsics;

import utils.CommonUtils;

public final class FlowUtilsKt {
    private FlowUtilsKt() {}

    public static void checkNotNullParameter(Object value, String name) {
        CommonUtils.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        CommonUtils.throwUninitializedPropertyAccessException(name);
    }

    /** True only for Boolean.TRUE: a null reads as false. */
    public static boolean isTrue(Boolean value) {
        return CommonUtils.isTrue(value);
    }
}

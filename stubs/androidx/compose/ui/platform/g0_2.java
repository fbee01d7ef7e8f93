// Stand-in for Compose's AndroidComposeViewAccessibilityDelegateCompat under the generated name the code uses: G is the custom action ids, d the view (its snapshot observer), F the step run when an observed scroll changes.
package androidx.compose.ui.platform;

import androidx.core.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class g0_2 {
    public static final int[] G = {
            R.id.accessibility_custom_action_0, R.id.accessibility_custom_action_1, R.id.accessibility_custom_action_2,
            R.id.accessibility_custom_action_3, R.id.accessibility_custom_action_4, R.id.accessibility_custom_action_5,
            R.id.accessibility_custom_action_6, R.id.accessibility_custom_action_7, R.id.accessibility_custom_action_8,
            R.id.accessibility_custom_action_9, R.id.accessibility_custom_action_10, R.id.accessibility_custom_action_11,
            R.id.accessibility_custom_action_12, R.id.accessibility_custom_action_13, R.id.accessibility_custom_action_14,
            R.id.accessibility_custom_action_15, R.id.accessibility_custom_action_16, R.id.accessibility_custom_action_17,
            R.id.accessibility_custom_action_18, R.id.accessibility_custom_action_19, R.id.accessibility_custom_action_20,
            R.id.accessibility_custom_action_21, R.id.accessibility_custom_action_22, R.id.accessibility_custom_action_23,
            R.id.accessibility_custom_action_24, R.id.accessibility_custom_action_25, R.id.accessibility_custom_action_26,
            R.id.accessibility_custom_action_27, R.id.accessibility_custom_action_28, R.id.accessibility_custom_action_29,
            R.id.accessibility_custom_action_30, R.id.accessibility_custom_action_31,
    };

    public final View d;
    public final Function1<ScrollObservationScope, Unit> F;

    public g0_2(View view, Function1<ScrollObservationScope, Unit> onScrollChanged) {
        this.d = view;
        this.F = onScrollChanged;
    }

    /** The compose view, as far as the delegate uses it. */
    public interface View {
        ui.layout.j1_2 getSnapshotObserver();
    }
}

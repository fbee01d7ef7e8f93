// Stand-in for Compose's AndroidComposeViewAccessibilityDelegateCompat under the generated name the code uses: d the view (its snapshot observer), F the step run when an observed scroll changes.
package androidx.compose.ui.platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class g0_2 {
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

// Stand-in for the scroll-observation block of Compose's accessibility delegate under the name the code uses: sending the scroll event is the delegate's work, which this build does not have, so the block does nothing.
package androidx.compose.ui.platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class f0 extends Lambda<Unit> implements Function0<Unit> {
    public final g0_2 delegate;
    public final ScrollObservationScope scope;

    public f0(g0_2 delegate, ScrollObservationScope scope) {
        super(0);
        this.delegate = delegate;
        this.scope = scope;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}

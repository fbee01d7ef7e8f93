// Stand-in for Compose's OwnerSnapshotObserver under the generated name the code uses: hands observed reads on to the runtime's SnapshotStateObserver.
package ui.layout;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class j1_2 {
    private final SnapshotStateObserver observer;

    public j1_2(SnapshotStateObserver observer) {
        this.observer = observer;
    }

    /** observeReads: runs block, and calls onChanged(scope) when a state it read changes. */
    public <T> void a(T scope, Function1<? super T, Unit> onChanged, Function0<Unit> block) {
        observer.observeReads(scope, onChanged, block);
    }
}

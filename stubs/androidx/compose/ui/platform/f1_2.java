// Stand-in for Compose's DisposableSaveableStateRegistry under the generated name the code uses: dispose runs its onDispose step.
package androidx.compose.ui.platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class f1_2 {
    private final Function0<Unit> onDispose;

    public f1_2(Function0<Unit> onDispose) {
        this.onDispose = onDispose;
    }

    public void dispose() {
        onDispose.invoke();
    }
}

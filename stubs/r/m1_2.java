// Stand-in for Compose's merged DisposableEffectResult classes under the generated name the code uses: tag 7 disposes a DisposableSaveableStateRegistry.
package r;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry;

public final class m1_2 implements DisposableEffectResult {
    public final Object owner;
    public final int tag;

    public m1_2(Object owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void dispose() {
        ((DisposableSaveableStateRegistry) owner).dispose();
    }
}

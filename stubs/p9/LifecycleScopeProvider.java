// Stand-in for AndroidX's lifecycleScope under the generated name the code calls.
package p9;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class LifecycleScopeProvider {
    private LifecycleScopeProvider() {}

    public static LifecycleCoroutineScopeImpl scopeFor(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }
}

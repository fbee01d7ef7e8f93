// Stand-in for AndroidX's lifecycleScope under the generated name the code calls: g is launchWhenCreated.
package p9;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public final class i_2 {
    private final LifecycleCoroutineScope scope;

    private i_2(LifecycleCoroutineScope scope) {
        this.scope = scope;
    }

    public static i_2 n(LifecycleOwner owner) {
        return new i_2(LifecycleOwnerKt.getLifecycleScope(owner));
    }

    public Job g(Function2 block) {
        return scope.launchWhenCreated(block);
    }
}

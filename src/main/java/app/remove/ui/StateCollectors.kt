@file:JvmName("StateCollectors")

package app.remove.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Hands each value of flow to handler while owner is started, and again after each restart. */
fun collectState(owner: LifecycleOwner, flow: Flow<*>, handler: StateUpdateHandler) {
    @Suppress("UNCHECKED_CAST")
    val update = handler as suspend (Any?) -> Unit
    owner.lifecycleScope.launch { owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { update(it) } } }
}

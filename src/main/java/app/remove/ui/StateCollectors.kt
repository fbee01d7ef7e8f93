@file:JvmName("StateCollectors")

package app.remove.ui

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import utils.launchWhileStarted

/** Hands each value of flow to handler while owner is started, and again after each restart. */
fun collectState(owner: LifecycleOwner, flow: Flow<*>, handler: StateUpdateHandler) {
    @Suppress("UNCHECKED_CAST")
    val update = handler as suspend (Any?) -> Unit
    owner.launchWhileStarted { flow.collect { update(it) } }
}

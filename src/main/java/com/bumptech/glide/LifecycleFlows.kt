package com.bumptech.glide

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import utils.launchWhileStarted

/** Hands each value of flow to onEach while owner is at least STARTED. */
fun <T> collectWhileStarted(flow: Flow<T>, owner: LifecycleOwner, onEach: (T) -> Unit) =
    owner.launchWhileStarted { flow.collect { onEach(it) } }

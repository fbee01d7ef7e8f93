package utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs block while the owner is started: it is cancelled when the owner stops, run again when it
 * starts, and ends with the owner.
 */
fun LifecycleOwner.launchWhileStarted(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED, block) }
}

/** Runs block while the fragment's view is started (launchWhileStarted on the view's lifecycle). */
fun Fragment.addCollectFlow(block: suspend CoroutineScope.() -> Unit) = viewLifecycleOwner.launchWhileStarted(block)

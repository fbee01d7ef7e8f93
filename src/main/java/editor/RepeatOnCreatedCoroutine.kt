package editor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ixvelio.app.remove.screen.editor.RemoveObjectActivity

/**
 * The block runs while the lifecycle is at least CREATED and is cancelled below it.
 */
suspend fun RemoveObjectActivity.repeatOnCreated() = repeatOnLifecycle(Lifecycle.State.CREATED) {
    HostActivity()
}

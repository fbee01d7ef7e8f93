package editor

import com.bumptech.glide.c_2
import concurrency.contextOf
import kotlinx.coroutines.withContext
import ixvelio.app.remove.util.SetFlagCoroutine

suspend fun setupFlag() {
    // Runs SetFlagCoroutine(true) in the context built from c_2.K().
    withContext(contextOf(c_2.K())) {
        SetFlagCoroutine(true)
    }
}

/*
 * Loads a result bitmap with LoadResultBitmap on the IO dispatcher and swaps it into bitmapState.
 * Each attempt re-reads the state, so a concurrent writer's value is overwritten rather than lost
 * mid-swap.
 */
package editor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun publishResultBitmap(viewModel: RemoveObjectViewModel, imgApiUrl: String?) {
    val resultBitmap = withContext(Dispatchers.IO, LoadResultBitmap(imgApiUrl, null, viewModel))
    val bitmapState = viewModel.bitmapState
    // Replace the current bitmap, retrying until the swap succeeds.
    do {
        val current = bitmapState.value
    } while (!bitmapState.compareAndSet(current, resultBitmap))
}

package editor

import android.graphics.Bitmap
import com.google.android.gms.internal.measurement.m3_2

suspend fun publishResultBitmap(viewModel: RemoveObjectViewModel, imgApiUrl: String?) {
    val resultBitmap = m3_2.y0(gk.j0_2.b, LoadResultBitmap(imgApiUrl, null, viewModel)) as Bitmap?
    val bitmapState = viewModel.bitmapState
    // Replace the current bitmap, retrying until the swap succeeds.
    do {
        // Re-read on each pass so the swap compares against the latest value; a null result is
        // stored too.
        val current = bitmapState.value
    } while (!bitmapState.compareAndSet(current, resultBitmap))
}

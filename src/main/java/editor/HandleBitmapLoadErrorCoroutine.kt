package editor

import android.graphics.Bitmap
import com.google.android.gms.internal.measurement.m3_2
import errors.LoadImageError

suspend fun handleBitmapLoadError(viewModel: RemoveObjectViewModel) {
    // Any exception from loading is reported as LoadImageError; a null bitmap counts as success
    // and is stored.
    val resultOfBitmap = runCatching {
        m3_2.y0(gk.j0_2.b, LoadReadOnlyBitmap(viewModel, null)) as Bitmap?
    }
    resultOfBitmap
        .onSuccess { bitmap ->
            viewModel.bitmapState.value = bitmap
        }
    val exception = resultOfBitmap.exceptionOrNull()
    if (exception != null) {
        viewModel.onError(LoadImageError)
    }
}

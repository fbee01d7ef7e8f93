/*
 * Loads the read-only bitmap on the IO dispatcher and puts it in bitmapState on success. Any
 * exception the load throws is reported to the view model as LoadImageError.
 */
package editor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import errors.LoadImageError

suspend fun handleBitmapLoadError(viewModel: RemoveObjectViewModel) {
    val resultOfBitmap = runCatching {
        withContext(Dispatchers.IO, LoadReadOnlyBitmap(viewModel, null))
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

/*
 * Hands c_2.t0 the negation of the UI state's ad-loading flag.
 */
package editor

import com.bumptech.glide.c_2

suspend fun RemoveObjectViewModel.checkNotLoading() {
    c_2.t0(!uiState.value.isAdLoading)
}

package editor

import android.graphics.Bitmap
import android.widget.FrameLayout
import ads.AdManager
import com.bumptech.glide.c_2
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.editor.RemoveObjectActivity
import kotlinx.coroutines.flow.update

suspend fun RemoveObjectActivity.observeBanner() {
    // Null bitmaps are skipped; this suspends for as long as the flow runs.
    getViewModel().readOnlyBitmap.collect { bitmap ->
        bitmap?.let { showBannerAd(it) }
    }

}

/**
 * Puts the photo on the pad. A free user also gets the editor's banner, once, in its container;
 * the state records that it shows and that it has loaded.
 */
suspend fun RemoveObjectActivity.showBannerAd(bitmap: Bitmap) {
    RemoveObjectCallback(this, 1).emit(bitmap)
    val container = requireViewById<FrameLayout>(R.id.banner_container)
    if (c_2.W() || container.childCount > 0) return
    val banner = AdManager.loadBanner(this, "BN_Remove_Objects") {
        getViewModel().uiState.update { it.copy(bannerAdLoaded = true) }
    } ?: return
    container.addView(banner)
    getViewModel().uiState.update { it.copy(hasEverShownBanner = true) }
}

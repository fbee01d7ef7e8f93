package ixvelio.app.remove.screen.skywizard

import android.graphics.Bitmap
import event.ValueEvent
import ixvelio.app.remove.data.PhotoBackground

/**
 * What the sky wizard shows: the background list, the photo and its mask (opaque where the photo
 * is not sky), the shown sky (the top of the undo stack, null for the photo's own sky) and its
 * image, opacity and blend (0 to 100), the tile the user just chose, the sky layer drawn over the
 * photo, and what is loading. errorCode is 0, or the code of the last load that failed (an HTTP
 * status, or FileRepository's NO_NETWORK or LOAD_FAILED).
 */
data class SkyWizardViewState(
    val backgrounds: List<PhotoBackground>?,
    val image: Bitmap?,
    val mask: Bitmap?,
    val errorCode: Int,
    val skyUrl: String?,
    @JvmField val opacity: Float,
    @JvmField val blend: Float,
    val sky: Bitmap?,
    val selectEvent: ValueEvent?,
    val skyLayer: Bitmap?,
    val loadingMask: Boolean,
    val loadingList: Boolean,
    val loadingUrl: String?,
) {
    companion object {
        /** copy in the form Java calls: a set bit i of mask keeps field i, a clear bit takes the argument. */
        @JvmStatic
        fun copy(
            state: SkyWizardViewState, backgrounds: List<PhotoBackground>?, image: Bitmap?, mask: Bitmap?, errorCode: Int,
            skyUrl: String?, opacity: Float, blend: Float, sky: Bitmap?, selectEvent: ValueEvent?, skyLayer: Bitmap?,
            loadingMask: Boolean, loadingList: Boolean, loadingUrl: String?, keep: Int,
        ) = SkyWizardViewState(
            if (keep and 1 != 0) state.backgrounds else backgrounds,
            if (keep and 2 != 0) state.image else image,
            if (keep and 4 != 0) state.mask else mask,
            if (keep and 8 != 0) state.errorCode else errorCode,
            if (keep and 16 != 0) state.skyUrl else skyUrl,
            if (keep and 32 != 0) state.opacity else opacity,
            if (keep and 64 != 0) state.blend else blend,
            if (keep and 128 != 0) state.sky else sky,
            if (keep and 256 != 0) state.selectEvent else selectEvent,
            if (keep and 512 != 0) state.skyLayer else skyLayer,
            if (keep and 1024 != 0) state.loadingMask else loadingMask,
            if (keep and 2048 != 0) state.loadingList else loadingList,
            if (keep and 4096 != 0) state.loadingUrl else loadingUrl,
        )
    }
}

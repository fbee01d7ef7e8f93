package ixvelio.app.remove.network.model

import java.io.File
import okhttp3.MultipartBody.Part as i0_2
import pk.p0_2
import yh.b1_2
import yh.w0_2

data class ScanObjectModel(
    var sessionId: i0_2? = null,
    var originalPreviewImage: i0_2? = null
) {

    fun setOriginalPreviewImage(processingImageFile: File) {
        originalPreviewImage = w0_2.j(
            "original_preview_image",
            processingImageFile.name,
            p0_2(b1_2.m("image/*"), processingImageFile, 0)
        )
    }


    /**
     * Calling again replaces the previous session part.
     */
    fun setSessionId(sessionId: String) {
        this.sessionId = w0_2.i("session_id", sessionId)
    }
}

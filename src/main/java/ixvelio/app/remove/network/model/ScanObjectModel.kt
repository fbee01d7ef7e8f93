/*
 * Holds the two multipart parts of a scan request, the session id and the preview image.
 */
package ixvelio.app.remove.network.model

import java.io.File
import okhttp3.MultipartBody.Part
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

data class ScanObjectModel(
    var sessionId: Part? = null,
    var originalPreviewImage: Part? = null
) {

    fun setOriginalPreviewImage(processingImageFile: File) {
        originalPreviewImage = Part.createFormData(
            "original_preview_image",
            processingImageFile.name,
            processingImageFile.asRequestBody("image/*".toMediaTypeOrNull())
        )
    }


    fun setSessionId(sessionId: String) {
        this.sessionId = Part.createFormData("session_id", sessionId)
    }
}

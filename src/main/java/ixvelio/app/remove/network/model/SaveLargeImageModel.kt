/*
 * Collects the multipart parts of a request to save a large image: a session id and three image
 * files. Each file goes in through its own setter under a fixed form name from the companion
 * constants, and any part not set stays null.
 */
package ixvelio.app.remove.network.model

import com.bumptech.glide.f_2
import java.io.File
import okhttp3.MultipartBody.Part

data class SaveLargeImageModel(
    var sessionId: Part? = null,
    var originalImage: Part? = null,
    var previewImage: Part? = null,
    var maskBase: Part? = null,
) {
    companion object {
        const val PREVIEW_IMAGE = "preview_image_to_save"
        const val ORIGINAL_LARGE_IMAGE = "original_large_image"
        const val PREVIEW_MASK = "preview_mask_to_save"
    }

    fun setPreviewImageFile(file: File) {
        previewImage = f_2.imagePart(file, PREVIEW_IMAGE)
    }

    fun setOriginalImageFile(file: File) {
        originalImage = f_2.imagePart(file, ORIGINAL_LARGE_IMAGE)
    }

    fun setPreviewMask(file: File) {
        maskBase = f_2.imagePart(file, PREVIEW_MASK)
    }

    fun setSessionId(sessionId: String) {
        // Unlike the three image parts, this is a plain text form field named session_id.
        this.sessionId = Part.createFormData("session_id", sessionId)
    }
}

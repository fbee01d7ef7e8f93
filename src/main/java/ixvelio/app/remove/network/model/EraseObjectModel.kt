/*
 * Gathers the multipart form parts of an object-erase request. Each setter turns a file, a
 * MaskObject list or a session id string into a Part stored in its own nullable field, replacing
 * any earlier one. Fields whose setter is never called stay null. Image fields pass the file and a
 * companion constant as form name to f_2.imagePart.
 */
package ixvelio.app.remove.network.model

import com.bumptech.glide.f_2
import com.google.gson.Gson
import okhttp3.MultipartBody.Part
import java.io.File

data class EraseObjectModel(
    var originalSessionId: Part? = null,
    var sessionId: Part? = null,
    var originalImage: Part? = null,
    var maskBase: Part? = null,
    var maskBrush: Part? = null,
    var maskObjects: Part? = null,
    var maskText: Part? = null,
    var maskWire: Part? = null,
    var invokeSd: Boolean = false
) {
    fun setMaskBase(maskBaseFile: File) {
        this.maskBase = f_2.imagePart(maskBaseFile, MASK_BASE)
    }

    fun setMaskBrush(maskBrushFile: File) {
        this.maskBrush = f_2.imagePart(maskBrushFile, MASK_BRUSH)
    }

    /**
     * The selected masks go as one JSON array string in a text form field rather than as files, so
     * an empty list still sends "[]".
     */
    fun setMaskObjects(selectedMasks: List<MaskObject>) {
        val json = Gson().toJson(selectedMasks)
        this.maskObjects = Part.createFormData(MASK_OBJECTS, json)
    }

    fun setMaskText(maskFile : File) {
        this.maskText = f_2.imagePart(maskFile, MASK_TEXT)
    }

    fun setMaskWire(maskFile : File) {
        this.maskWire = f_2.imagePart(maskFile, MASK_WIRE)
    }

    fun setOriginalPreviewImage(processingImageFile: File){
        originalImage = f_2.imagePart(processingImageFile, ORIGINAL_PREVIEW_IMAGE)
    }

    fun setOriginalSessionId(sessionId: String) {
        this.originalSessionId = Part.createFormData("original_session_id", sessionId)
    }

    fun setSessionId(sessionId: String) {
        this.sessionId = Part.createFormData("session_id", sessionId)
    }

    companion object {
        const val MASK_OBJECTS = "mask_objects"
        const val MASK_BRUSH = "mask_brush"
        const val MASK_BASE = "mask_base"
        const val MASK_TEXT = "mask_text"
        const val MASK_WIRE = "mask_wire"
        const val ORIGINAL_PREVIEW_IMAGE = "original_preview_image"
    }
}

package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

/**
 * The result of an erase: the sessions it belongs to and the edited image with its mask.
 */
data class EraseObjectResponse(
    @SerializedName("session_id")
    val sessionId: String?,
    @SerializedName("result_session_id")
    val resultSessionId: String?,
    @SerializedName("edited_image")
    val editedImage: EditedImage?,
) {
    data class EditedImage(
        @SerializedName("image")
        val image: String?,
        @SerializedName("mask")
        val mask: String?,
        @SerializedName("image_id")
        val imageId: String?,
    )
}

package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

/**
 * One face the enhancer found: its id, the URLs of its enhanced crops and its box in the image.
 */
data class AdditionFaceResponse(
    @SerializedName("face_id")
    val faceId: String?,
    @SerializedName("faces")
    val faces: List<String>?,
    @SerializedName("box")
    val box: List<Int>?,
)

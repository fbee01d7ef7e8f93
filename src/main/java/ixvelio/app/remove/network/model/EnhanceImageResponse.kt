/*
 * Gson model of an image-enhance reply: output image strings, per-face results, face-model and
 * total-face counts, and an error message. Every field is nullable.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

data class EnhanceImageResponse(
    @SerializedName("output_images")
    var outputImages: List<String>? = null,
    @SerializedName("faces")
    val additionalFaces: List<AdditionFaceResponse>?,
    @SerializedName("num_face_models")
    val numOfModels: Int?,
    @SerializedName("num_total_faces")
    val numOfTotalFace: Int?,
    @SerializedName("error")
    val error: String?,
)

package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

/**
 * The result of a restoration request: the output image.
 */
data class RestorationResponse(
    @SerializedName("output_image")
    val outputImage: String?,
    @SerializedName("image_id")
    val imageId: String?,
    @SerializedName("output_image_id")
    val outputImageId: String?,
)

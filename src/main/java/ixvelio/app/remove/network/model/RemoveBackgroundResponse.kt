package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

/**
 * The result of a background removal request: the output image.
 */
data class RemoveBackgroundResponse(
    @SerializedName("output_image")
    val outputImage: String?,
)

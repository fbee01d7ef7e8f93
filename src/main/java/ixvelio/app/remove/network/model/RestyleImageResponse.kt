package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

/**
 * The result of a restyle request: the output image.
 */
data class RestyleImageResponse(
    @SerializedName("output_image")
    val outputImage: String?,
)

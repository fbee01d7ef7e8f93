package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

/**
 * The generated image and the ids a video request names it by.
 */
data class AnimeResponse(
    @SerializedName("output_image")
    val outputImage: String?,
    @SerializedName("image_id")
    val imageId: String?,
    @SerializedName("output_image_id")
    val outputImageId: String?,
)

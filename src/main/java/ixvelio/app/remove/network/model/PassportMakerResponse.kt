package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

/**
 * The result of a passport request: the output image.
 */
data class PassportMakerResponse(
    @SerializedName("output_image")
    val outputImage: String?,
)

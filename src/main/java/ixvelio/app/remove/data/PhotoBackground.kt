package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName

/**
 * One background: its name, thumbnail and full image.
 */
data class PhotoBackground(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String = "",
    @SerializedName("image_url")
    val imageUrl: String = "",
)

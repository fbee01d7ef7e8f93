package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName

/**
 * The background images offered, each with a name and a thumbnail.
 */
data class BackgroundResponse(
    @SerializedName("backgrounds")
    val backgrounds: List<PhotoBackground> = emptyList(),
)

package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

/**
 * The generated video.
 */
data class AnimeVideoResponse(
    @SerializedName("output_video")
    val outputVideo: String?,
)

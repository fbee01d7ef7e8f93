package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName

/**
 * The styles offered, each with its id, label and thumbnail.
 */
data class RestyleEffectsResponse(
    @SerializedName("styles")
    val styles: List<Style> = emptyList(),
) {
    data class Style(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("label")
        val label: String = "",
        @SerializedName("thumbnail")
        val thumbnail: String = "",
    )
}

/*
 * Gson model of the sticker catalogue: a list of sticker groups, each with an icon URL and its
 * sticker strings.
 */
package ixvelio.app.remove.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EditorSticker(
    @SerializedName("sticker_group")
    val stickerTab: List<StickerTab> = emptyList()
) {
    data class StickerTab(
        @SerializedName("icon_url")
        val iconUrl: String,
        @SerializedName("stickers")
        val stickers: List<String>
    )
}

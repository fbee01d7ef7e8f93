/*
 * Gson reads the JSON mask key into outputImage, and @Keep stops code shrinking from removing the
 * class.
 */
package ixvelio.app.remove.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SkyMaskResponse(
    @SerializedName("mask")
    val outputImage: String?
)

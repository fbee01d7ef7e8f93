package ixvelio.app.remove.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Keep stops shrinking from stripping this class. The mask may be null.
 */
@Keep
data class SkyMaskResponse(
    @b_2("mask")
    val outputImage: String?
)

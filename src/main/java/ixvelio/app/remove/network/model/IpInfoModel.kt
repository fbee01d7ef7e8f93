package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

/**
 * The country code that the IP lookup answers.
 */
data class IpInfoModel(
    @SerializedName("country")
    val country: String?,
)

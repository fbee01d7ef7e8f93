/*
 * Token reply: Gson maps the JSON exp key onto expiredAtInSeconds, a Long, beside the token
 * string.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("token")
    val token: String,
    @SerializedName("exp")
    val expiredAtInSeconds: Long,
)

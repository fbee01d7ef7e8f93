package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Expiry is in seconds; multiply by 1000 before comparing with System.currentTimeMillis().
 */
data class TokenResponse(
    @b_2("token")
    val token: String,
    @b_2("exp")
    val expiredAtInSeconds: Long,
)

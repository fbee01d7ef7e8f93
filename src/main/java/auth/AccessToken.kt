package auth

/**
 * A token for the backend and the time it expires, in ms since the epoch.
 */
data class AccessToken(
    val token: String,
    val expiredAtInMillis: Long,
)

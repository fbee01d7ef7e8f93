package app.network

/**
 * Gives the device token that the integrity service verifies.
 */
interface TokenSource {
    suspend fun fetch(): String
}

package network

import android.content.Context
import android.util.Base64
import app.network.TokenSource
import integrity.PlayIntegrity
import java.security.SecureRandom

/**
 * The device-integrity token source: asks Play Integrity for a token bound to a fresh random
 * nonce.
 */
class AssetStore(private val context: Context) : TokenSource {

    override suspend fun fetch(): String = PlayIntegrity.requestToken(context, newNonce())

    /** 16 random bytes as URL-safe Base64 without padding, as Play Integrity takes nonces. */
    private fun newNonce(): String {
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }
}

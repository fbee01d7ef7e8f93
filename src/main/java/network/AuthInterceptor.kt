package network

import app.network.FetchTokenContinuation
import app.network.TokenProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * The auth client's authenticator: when the backend answers 401 it fetches a fresh token through
 * the integrity service (on the "noAuth" client, so this does not come back here) and retries the
 * request once with it. A second 401, or no token, ends the call with that 401.
 */
class AuthInterceptor(private val tokenProvider: TokenProvider) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.priorResponse != null) return null
        val token = runBlocking { FetchTokenContinuation(tokenProvider)(this) } ?: return null
        return response.request.newBuilder()
            .header("Authorization", "Bearer ${token.token}")
            .build()
    }
}

package app.network

import retrofit2.Response
import auth.AccessToken
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.TimeUnit
import logging.ErrorLogger
import ixvelio.app.remove.network.model.TokenResponse

/**
 * Requests a token from the auth service and exchanges it for an [AccessToken].
 * Any failure but cancellation is logged and results in null.
 */
class FetchTokenContinuation(
    private val dependencies: TokenProvider
) : suspend (CoroutineScope) -> AccessToken? {

    override suspend fun invoke(scope: CoroutineScope): AccessToken? {
        try {
            val token: String = dependencies.authService.fetch()
            // Runs only after fetch succeeds; an exception from either call, but cancellation, is
            // logged and yields null.
            val response: Response<TokenResponse> = dependencies.integrityApi.verifyIntegrity(token)
            // A missing body gives null; expiry arrives in seconds, so 3600 becomes 3,600,000 ms.
            return response.body()?.let { body ->
                AccessToken(
                    token = body.token,
                    expiredAtInMillis = TimeUnit.SECONDS.toMillis(body.expiredAtInSeconds)
                )
            }
        } catch (ex: Exception) {
            if (ex is kotlinx.coroutines.CancellationException) throw ex
            ErrorLogger.log(ex)
        }
        return null
    }
}

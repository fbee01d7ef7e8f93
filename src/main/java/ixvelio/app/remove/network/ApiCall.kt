package ixvelio.app.remove.network

import ixvelio.app.remove.network.model.CustomResult
import java.io.IOException
import retrofit2.Response

/**
 * Runs an API request and turns its answer into a CustomResult: the body on success, else the HTTP
 * status, or 1600 when the network fails.
 */
object ApiCall {
    const val NO_NETWORK = 1600

    suspend operator fun <T> invoke(request: suspend () -> Response<T>): CustomResult<T> = try {
        val response = request()
        val body = response.body()
        if (response.isSuccessful && body != null) CustomResult.Success(body) else CustomResult.Error(response.code())
    } catch (e: IOException) {
        CustomResult.Error(NO_NETWORK)
    }
}

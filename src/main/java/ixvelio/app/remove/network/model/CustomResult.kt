package ixvelio.app.remove.network.model

/**
 * The result of an API call: its data, or the error code (the HTTP status, 1500 for a server
 * outage, 1600 for no network).
 */
sealed class CustomResult<out T> {
    data class Success<out T>(val data: T) : CustomResult<T>()

    data class Error(val errorCode: Int) : CustomResult<Nothing>()
}

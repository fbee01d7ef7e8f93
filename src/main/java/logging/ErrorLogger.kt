package logging

import timber.log.Timber

/**
 * Logs errors through Timber.
 */
object ErrorLogger {
    @JvmStatic
    fun log(error: Throwable) {
        Timber.e(error)
    }
}

package logging

/**
 * Logs errors through the app's logger (go.c_2).
 */
object ErrorLogger {
    @JvmStatic
    fun log(error: Throwable) {
        go.c_2.a.h(error)
    }
}

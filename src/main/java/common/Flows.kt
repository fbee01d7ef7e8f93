@file:Suppress("UNCHECKED_CAST")

package common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Whether the device has a network that reaches the internet. */
fun isNetworkAvailable(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork ?: return false) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/** The flow without values equal to the one before. */
fun <T> Flow<T>.distinctValues(): Flow<T> = distinctUntilChanged()

/** Hands each value to collector, a suspend function of the value (a Kotlin or a Java suspend lambda). */
suspend fun <T> Flow<T>.collectEach(collector: Any) = collect { (collector as suspend (T) -> Unit)(it) }

@file:Suppress("UNUSED_PARAMETER")

package config

import core.AppConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The remote config fetch in the form warmUpRemoteConfig runs it: the manager fetches and activates. */
class RemoteConfigFetch(private val manager: AppConfig, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = manager.fetchRemoteConfig()
}

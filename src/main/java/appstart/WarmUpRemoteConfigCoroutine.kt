package appstart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import config.RemoteConfigFetch
import ixvelio.app.remove.IxveLioApplication
import timber.log.Timber

suspend fun warmUpRemoteConfig(application: IxveLioApplication) {
    // Any exception, including from creating the remote config manager, goes to Timber.e instead
    // of propagating.
    runCatching {
        val remoteConfigManager = application.remoteConfigManager.value
        if (!com.bumptech.glide.c_2.W()) {
            withContext(Dispatchers.IO, RemoteConfigFetch(remoteConfigManager, null))
        }
    }.onFailure { e ->
        Timber.e(e)
    }
}

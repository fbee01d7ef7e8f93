package appstart

import com.google.android.gms.internal.measurement.m3_2
import config.RemoteConfigFetch
import ixvelio.app.remove.IxveLioApplication
import timber.log.Timber

suspend fun warmUpRemoteConfig(application: IxveLioApplication) {
    // Any exception, including from creating the remote config manager, goes to Timber.e instead
    // of propagating.
    runCatching {
        val remoteConfigManager = application.remoteConfigManager.value
        if (!com.bumptech.glide.c_2.W()) {
            m3_2.y0(gk.j0_2.b, RemoteConfigFetch(remoteConfigManager, null))
        }
    }.onFailure { e ->
        Timber.e(e)
    }
}

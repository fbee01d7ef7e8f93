package ixvelio.app.remove

import android.app.Application
import app.network.IxveLioApi
import appstart.ReferrerSetupJob
import appstart.ServiceLocator
import appstart.markDeviceRegistered
import appstart.saveCountryCode
import appstart.warmUpRemoteConfig
import com.android.installreferrer.api.InstallReferrerClient
import com.bumptech.glide.Preferences
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import core.AppConfig
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import timber.log.Timber
import ui.layout.Callbacks

/**
 * The application: starts Koin, then runs the start-up jobs one after another on its own scope:
 * the country code and the install referrer, the referrer's storage, the device registration (until
 * one has succeeded) and the remote config warm-up.
 */
class IxveLioApplication : Application() {

    /** The backend API, from Koin on first use. */
    val ixveLioApi: Lazy<IxveLioApi> = lazy { ServiceLocator(this, 2).invoke() as IxveLioApi }

    /** The remote config's manager, from Koin on first use. */
    val remoteConfigManager: Lazy<AppConfig> = lazy { ServiceLocator(this, 1).invoke() as AppConfig }

    /** The client of the current install-referrer connection; its listener reads and ends it. */
    lateinit var referrerClient: InstallReferrerClient

    /**
     * The start-up jobs' scope. They start on the main thread, as the referrer listeners do, and
     * their network calls run off it; a failure is logged.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, e -> Timber.e(e) })

    /** The install referrer that the first referrer connection reports. */
    private val installReferrer = CompletableDeferred<String>()

    override fun onCreate() {
        super.onCreate()
        if (Timber.treeCount == 0) {
            Timber.plant(Timber.DebugTree())
        }
        Preferences.init(this)
        FirebaseApp.initializeApp(this)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        AppConfig.applyRemoteConfig()
        GlobalContext.startKoin { Callbacks(this@IxveLioApplication, 22).invoke(this) }
        referrerClient = InstallReferrerClient.newBuilder(this).build()
        scope.launch {
            saveCountryCode(this@IxveLioApplication)
            val referrer = installReferrer.await()
            // The first connection's listener has ended its client, and an ended client can't
            // connect again.
            referrerClient = InstallReferrerClient.newBuilder(this@IxveLioApplication).build()
            @Suppress("UNCHECKED_CAST")
            val referrerSetup = ReferrerSetupJob(this@IxveLioApplication, null) as suspend CoroutineScope.() -> Unit
            referrerSetup.invoke(this)
            if (!Preferences.getBoolean("REGISTERED_DEVICE_TOKEN", false, Preferences.getPrefs())) {
                markDeviceRegistered(this@IxveLioApplication, referrer)
            }
            warmUpRemoteConfig(this@IxveLioApplication)
        }
    }

    /**
     * Ends the start-up jobs and Koin with the application (a host that makes a new application per
     * run starts them again).
     */
    override fun onTerminate() {
        scope.cancel()
        GlobalContext.stopKoin()
        super.onTerminate()
    }

    /** Takes the install referrer ("" when there is none) from the first referrer connection. */
    fun handleInstallReferrer(referrer: String) {
        installReferrer.complete(referrer)
    }
}

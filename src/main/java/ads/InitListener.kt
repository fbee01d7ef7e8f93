package ads

import com.ironsource.mediationsdk.sdk.InitializationListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Marks the SDK initialised and resumes [AdManager.initSdk] once init has completed. */
class InitListener(private val cont: CancellableContinuation<Unit>) : InitializationListener {

    override fun onInitializationComplete() {
        AdManager.initialized = true
        if (cont.isActive) {
            cont.resume(Unit)
        }
    }
}

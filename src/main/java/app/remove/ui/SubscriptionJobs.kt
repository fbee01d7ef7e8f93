@file:Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")

package app.remove.ui

import android.content.Intent
import android.net.Uri
import com.android.billingclient.api.PlayBilling
import com.android.billingclient.api.Purchase
import com.bumptech.glide.Preferences
import editor.EditorRepository
import ixvelio.app.remove.data.SaveCounter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import model.SubscriptionInfo

/**
 * The coroutine blocks that the subscription view model and the host screen launch. Each takes
 * the continuation argument of the generated form it replaces, and ignores it.
 */

/** Today's usage: the counts, their total, and the free uses left per feature (none for premium). */
internal fun loadUsage(vm: SubscriptionViewModel) {
    val counter = SaveCounter.load(Preferences.getPrefs())
    vm.saveCounter = counter
    vm.usageState.value = SubscriptionInfo.KEYS.sumOf { counter.getCounter(it) }
    val premium = Preferences.isPremium()
    val left = SubscriptionInfo.KEYS.map { key ->
        if (premium) null else vm.getDailyLimitConfig().getCounter(key)?.let { maxOf(0, it - counter.getCounter(key)) }
    }
    vm.subscriptionState.value = SubscriptionInfo(left[0], left[1], left[2], left[3], left[4], left[5], left[6], left[7], left[8])
}

class InitialLoadJob(private val vm: SubscriptionViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadUsage(vm)
}

/** Stores each billing answer, then refreshes premium and usage; premium empties the counters. */
class InitialObserveJob(private val vm: SubscriptionViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = vm.getSubscriptionRepository()
        val onSubscriptionStatus = StateUpdateHandler(vm, 0) as suspend (Any?) -> Unit
        scope.launch {
            repository.purchases.filterNotNull().collect { purchases ->
                onSubscriptionStatus(purchases)
                repository.refreshPremium()
                loadUsage(vm)
            }
        }
        scope.launch { repository.premium.collectLatest(ResetStateAction(vm, null) as suspend (Boolean) -> Unit) }
    }
}

class ReloadUsageJob(private val vm: SubscriptionViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadUsage(vm)
}

class ResetCountersJob(private val vm: SubscriptionViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SaveCounter.reset(Preferences.getPrefs())
}

class LoadPurchasesJob(private val vm: SubscriptionViewModel, private val productType: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.getSubscriptionRepository().loadPurchases(productType)
    }
}

/** Acknowledges the purchase with billing, as a purchase must be once it is granted. */
class PurchaseUpdateJob(private val pair: hj.g_2?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (pair?.c as Purchase?)?.let { PlayBilling.acknowledge(it) }
    }
}

class ClearSessionJob(private val vm: SubscriptionViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = EditorRepository.setSourceImage(null)
}

/** Opens the image at the uri as the image being edited. */
open class OpenUriJob(private val vm: SubscriptionViewModel, private val uri: Uri) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.getBitmapHandler().openImage(vm.context, uri)
    }
}

class ProcessImageUriJob(vm: SubscriptionViewModel, uri: Uri, completion: Continuation<*>?) : OpenUriJob(vm, uri)
class ProcessPickedUriJob(vm: SubscriptionViewModel, uri: Uri, completion: Continuation<*>?) : OpenUriJob(vm, uri)
class ProcessCameraUriJob(vm: SubscriptionViewModel, uri: Uri, completion: Continuation<*>?) : OpenUriJob(vm, uri)
class ProcessGalleryUriJob(vm: SubscriptionViewModel, uri: Uri, completion: Continuation<*>?) : OpenUriJob(vm, uri)
class ProcessShareUriJob(vm: SubscriptionViewModel, uri: Uri, completion: Continuation<*>?) : OpenUriJob(vm, uri)
class ProcessEditUriJob(vm: SubscriptionViewModel, uri: Uri, completion: Continuation<*>?) : OpenUriJob(vm, uri)

/** Writes the image being edited to the uri. */
open class WriteUriJob(private val vm: SubscriptionViewModel, private val uri: Uri) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.getBitmapHandler().writeImage(vm.context, uri)
    }
}

class ProcessSaveUriJob(vm: SubscriptionViewModel, uri: Uri, completion: Continuation<*>?) : WriteUriJob(vm, uri)
class ProcessExportUriJob(vm: SubscriptionViewModel, uri: Uri, completion: Continuation<*>?) : WriteUriJob(vm, uri)

class ProcessDeleteUriJob(private val vm: SubscriptionViewModel, private val uri: Uri, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.context.contentResolver.delete(uri, null, null)
    }
}

/** At the expiry: premium and usage are read again, and billing is asked whether the plan renewed. */
class ExpiryCheckJob(private val delayMillis: Long, private val vm: SubscriptionViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        vm.getSubscriptionRepository().refreshPremium()
        loadUsage(vm)
        vm.loadPurchasesFor("subs")
    }
}

/** Shows the screen's errors. */
class ObserveScreenJob(private val host: HostActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.getViewModel().effectFlow.collect(EventEffectHandler(host, 1))
    }
}

/** Passes the purchase events and the purchase state on to the host. */
class ObserveEventsJob(private val host: HostActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { host.getViewModel().purchaseFlow.collect(EventEffectHandler(host, 0)) }
        scope.launch { host.getViewModel().purchaseFlowWrapper.collect(EventEffectHandler(host, 2)) }
    }
}

/** Brings the home screen to the front, over whatever screens are open. */
class GoHomeJob(completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = Preferences.getContext()
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
    }
}


package imageedit

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import button.ButtonState
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Takes a flow's values to the enhance screen: kind 3 shows the image waiting to be enhanced
 * (until there is a result), kind 4 runs the rewarded-ad check when loadAds turns true.
 */
class EnhanceActivityCollector(private val activity: EnhanceImageActivity, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 3) {
            val binding = activity.binding ?: return
            binding.enhanceButton.isEnabled = value != null
            if (activity.viewModel.result.value == null) {
                binding.preview.setImageBitmap(value as Bitmap?)
            }
        } else if (value == true) {
            RewardAdCheck(activity)()
        }
    }
}

/** Shows the enhancements left today (none for premium) on the save button. */
class SubscriptionCollectBlock(private val activity: EnhanceImageActivity) {
    suspend operator fun invoke(value: Any?) {
        activity.binding?.saveButton?.setCounter(value as Int?)
    }
}

/**
 * What the enhance screen follows while it is started: the image, the ads, the enhancements left,
 * the result (which ends the loading and can be saved) and the events (a loading message, or the
 * Uri of the saved image).
 */
class LifecycleCollectorBlock(private val activity: EnhanceImageActivity) {
    suspend operator fun invoke() = coroutineScope {
        launch { EnhancePendingImageCollector(activity)() }
        launch { EnhanceLoadAdsCollector(activity)() }
        launch { EnhanceSubscriptionCollector(activity)() }
        launch {
            activity.viewModel.result.collect {
                val binding = activity.binding ?: return@collect
                if (it is Bitmap) {
                    activity.hideLoading()
                    binding.preview.setImageBitmap(it)
                    binding.saveButton.setState(ButtonState.ENABLE)
                }
            }
        }
        launch {
            activity.viewModel.events.collect {
                if (it is String) {
                    activity.showLoading(it)
                } else if (it is Uri) {
                    activity.hideLoading()
                    activity.onImageSaved(it, null, null)
                }
            }
        }
    }
}

/** The buttons of the must-watch-the-ad dialog: 1 shows the ad again, 2 leaves the screen. */
class EnhanceActionHandler(private val activity: EnhanceImageActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            activity.lifecycleScope.launch { RewardAdCheck(activity)() }
        } else {
            activity.finish()
        }
    }
}

package imageedit

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import button.ButtonState
import dialog.MessageDialog
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import result.EnhanceResult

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
        launch { activity.viewModel.faceInfos.collect { activity.showFaceChoices(it) } }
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
                } else if (it is EnhanceResult) {
                    val dialog = MessageDialog()
                    dialog.message = activity.getString(R.string.popup_more_faces)
                    dialog.positiveAction = { activity.openPremium("image_enhance_more_face_detected") }
                    dialog.show(activity.supportFragmentManager, null)
                }
            }
        }
    }
}

/**
 * Offers the result's faces while there are any: all faces or each face, and the variants
 * 1..variantCount; a choice goes to the view model, which shows the image with it and saves that.
 */
fun EnhanceImageActivity.showFaceChoices(state: FaceListState) {
    val binding = binding ?: return
    val faces = viewModel.faces
    val single = viewModel.processingState as? SingleFaceState
    val chosen = faces.indexOfFirst { it.faceId == single?.faceId } + 1
    val labels = listOf(getString(R.string.enhance_faces_all)) + faces.indices.map { getString(R.string.enhance_face, it + 1) }
    choices(binding.faceChoices, if (faces.isEmpty()) emptyList() else labels, chosen) {
        viewModel.onStateChanged(if (it == 0) AllFacesState else SingleFaceState(faces[it - 1].faceId!!))
    }
    choices(binding.variantChoices, if (faces.isEmpty()) emptyList() else (1..state.variantCount).map { "$it" }, -1) {
        viewModel.selectFace(it + 1)
    }
}

/** A choice per label in group (hidden when there are none); a tap selects it and runs onChoose with its index. */
private fun EnhanceImageActivity.choices(group: LinearLayout, labels: List<String>, selected: Int, onChoose: (Int) -> Unit) {
    group.removeAllViews()
    group.visibility = if (labels.isEmpty()) View.GONE else View.VISIBLE
    labels.forEachIndexed { index, label ->
        group.addView(TextView(this).apply {
            text = label
            setPadding(24, 24, 24, 24)
            setTextColor(getColorStateList(R.color.editor_tool_state))
            isSelected = index == selected
            setOnClickListener { view ->
                group.children.forEach { it.isSelected = it == view }
                onChoose(index)
            }
        })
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

/*
 * Shows an image and lets the user make a framed profile photo from it. The image comes from the
 * launching intent's stream extra, or from a new file's URI when there is none. onCreate stores
 * that URI and its width/height ratio in the view model, then starts background processing, whose
 * result replaces the shown source. Two lists pick a background colour and a frame ratio; a ratio
 * pick reshapes the frame and pins the photo to its top or bottom. Save and Share build a
 * PhotoInfo from both picks, may first require a rewarded ad, then call the view model, whose
 * flows drive the image, the buttons and the share chooser.
 */
package ixvelio.app.remove.screen.profilephoto

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import core.AppConfig

import databinding.ActivityProfilePhotoBinding

import dialog.RewardAdDialog

import dn.ScreenEvent

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import ixvelio.app.remove.data.ProfilePhotoConfig

import app.remove.ui.HostActivity
import app.remove.ui.SubscriptionViewModel
import com.bumptech.glide.collectWhileStarted

class ProfilePhotoActivity : HostActivity() {

    @JvmField var pendingAction: (() -> Unit)? = null

    private val viewModel: ProfilePhotoViewModel by viewModel()
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityProfilePhotoBinding.inflate(layoutInflater) }

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity is started.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { }

    private val colorController by lazy { ProfilePhotoColorEpoxyController() }
    /**
     * Each ratio pick goes straight to layoutRatio, so the frame is reshaped as soon as the user
     * chooses.
     */
    private val ratioController by lazy {
        ProfilePhotoRatioEpoxyController { ratio -> layoutRatio(ratio) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val viewModel = screenViewModel()
        val imageStorage = viewModel.imageStorage
        // The fallback keeps originUri assigned before launchProcess reads it; the view model
        // declares it lateinit.
        val originUri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            ?: Uri.fromFile(imageStorage.createImageFile())
        viewModel.originUri = originUri

        val size = imageStorage.getImageSize(originUri)
        // Width over height, e.g. 1200×1600 gives 0.75. It stays null when the size is unknown,
        // and then getImageAlignment returns BOTTOM and layoutRatio leaves the photo's constraints
        // alone.
        val ratio = if (size != null) size.first / size.second.toFloat() else null

        // Seeding the source before launchProcess lets the original show while processing runs.
        viewModel.sourceState.update { SourceState(viewModel.originUri, ratio) }

        viewModel.launchProcess()

        binding.colorList.setController(colorController)
        binding.colorList.setItemSpacingDp(8)
        // The chosen colour fills the frame behind the photo, from the first one on.
        val showColor = { colorController.selectedItem?.let { binding.imBackground.setBackgroundColor(Color.parseColor(it)) } }
        showColor()
        // showColor runs again after every model build, so a selection that appears or changes
        // with a rebuild is painted; with no selection the background is left as it is.
        colorController.addModelBuildListener { showColor() }

        binding.ratioList.setController(ratioController)
        binding.ratioList.setItemSpacingDp(8)

        binding.back.setOnClickListener {
            finish()
        }

        binding.btnSave.setOnClickListener {
            // buildPhotoInfo is null until both a colour and a ratio are selected, and then the
            // tap does nothing.
            buildPhotoInfo()?.let { photoInfo ->
                runWithPassportMakerCheck {
                    viewModel.launchSave(photoInfo, SaveAction.SAVE)
                }
            }
        }

        binding.btnRetry.setOnClickListener {
            viewModel.launchProcess()
        }

        binding.btnShare.setOnClickListener {
            buildPhotoInfo()?.let { photoInfo ->
                runWithPassportMakerCheck {
                    viewModel.sharePhoto(photoInfo)
                }
            }
        }

        // Each new source re-applies the selected ratio, because the photo's ratio and alignment
        // depend on the source ratio.
        collectWhileStarted(viewModel.sourceFlow, this) {
            binding.imProfile.setImageURI(it?.uri)
            ratioController.selectedItem?.let { layoutRatio(it) }
        }

        collectWhileStarted(viewModel.saveState.asStateFlow(), this) { state ->
            val uri = state.uri
            // Only a written file with the SHARE action opens the chooser. The file is exposed as
            // a content URI through FileProvider, with read permission granted to the receiver.
            if (uri != null && state.action == SaveAction.SHARE) {
                val shareIntent = Intent(Intent.ACTION_SEND)
                    .setType("image/*")
                    .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "$packageName.fileprovider", uri.toFile()))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(shareIntent, null))
                // The StateFlow replays its latest value when collection restarts, so resetting
                // the action stops the chooser from reopening.
                viewModel.clearSaveState()
            }
        }

        collectWhileStarted(viewModel.isProcessing, this) { processing ->
            binding.btnSave.isEnabled = !processing
            binding.btnShare.isEnabled = !processing
        }

        // Mapping to a boolean and dropping repeats toggles Retry only when the screen moves
        // between error and no error, not for each new message.
        collectWhileStarted(
            viewModel.errorMessage.map { it != null }.distinctUntilChanged(), this
        ) { failed ->
            binding.btnRetry.isVisible = failed
        }

        Firebase.analytics.logEvent("PROFILE_PHOTO", Bundle())
    }

    override fun handleEvent(effect: ScreenEvent) {
        // Both events are handled here as well as by the Retry and back buttons.
        if (effect is RetryEffect) {
            screenViewModel().launchProcess()
        } else if (effect is ExitEffect) {
            finish()
        }
    }

    fun screenViewModel(): ProfilePhotoViewModel = viewModel

    override fun getViewModel(): SubscriptionViewModel = viewModel

    override fun resetTitle() = setToolbarTitle("")

    // Asks for a rewarded ad first when the config requires it
    private fun runWithPassportMakerCheck(action: () -> Unit) {
        if (AppConfig.isRewardAdEnabled()) {
            RewardAdDialog.show(supportFragmentManager, "passport_maker") {
                // rewardAdGateAction suspends while the ad shows, so it runs in lifecycleScope and
                // is cancelled if the activity is destroyed.
                lifecycleScope.launch { rewardAdGateAction(action) }
            }
        } else {
            action()
        }
    }

    private fun buildPhotoInfo(): PhotoInfo? {
        val colorValue = colorController.selectedItem ?: return null
        val ratioValue = ratioController.selectedItem ?: return null
        return PhotoInfo(colorValue, ratioValue, getImageAlignment())
    }

    private fun getImageAlignment(): ImageAlignment {
        val ratio = screenViewModel().sourceFlow.value?.ratio ?: return ImageAlignment.BOTTOM
        val selectedItem = ratioController.selectedItem ?: return ImageAlignment.BOTTOM
        // Example with a source ratio of 0.75: a 3:4 frame gives 0.75 >= 0.75, so BOTTOM; a 1:1
        // frame gives 0.75 < 1, so TOP.
        return if (ratio >= selectedItem.width.toFloat() / selectedItem.height.toFloat()) {
            ImageAlignment.BOTTOM
        } else {
            ImageAlignment.TOP
        }
    }

    private fun layoutRatio(item: ProfilePhotoConfig.ProfilePhotoRatio) {
        val background = binding.imBackground
        val backgroundParams = background.layoutParams as ConstraintLayout.LayoutParams
        // A "W:H" string, e.g. "35:45", makes ConstraintLayout size the frame to that shape.
        backgroundParams.dimensionRatio = "${item.width}:${item.height}"
        background.layoutParams = backgroundParams

        // With no known source ratio only the frame changes.
        val ratio = screenViewModel().sourceFlow.value?.ratio ?: return
        val profile = binding.imProfile
        val profileParams = profile.layoutParams as ConstraintLayout.LayoutParams
        // A float string such as "0.75" is read by ConstraintLayout as width divided by height.
        profileParams.dimensionRatio = ratio.toString()
        // Pin the photo to the bottom or to the top of the background frame
        if (getImageAlignment() == ImageAlignment.BOTTOM) {
            profileParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            // The opposite edge is unset because the same params object is reused; otherwise a
            // previous pin would stay alongside the new one.
            profileParams.topToTop = ConstraintLayout.LayoutParams.UNSET
        } else {
            profileParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            profileParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        }
        profile.layoutParams = profileParams
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

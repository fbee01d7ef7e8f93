package ixvelio.app.remove.screen.enhance

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.remove.ui.HostActivity
import button.ButtonState
import databinding.ActivityEnhanceImageBinding
import dn.ScreenEvent
import androidx.activity.result.contract.ActivityResultContracts
import editor.ActivityResultHandler
import editor.EditorRepository
import imageedit.EnhanceScreenJob
import imageedit.EnhanceViewModel
import imageedit.LifecycleCollector
import ixvelio.app.remove.screen.premium.PremiumPlanActivity
import java.io.IOException
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import state.ErrorSource

/**
 * The enhance screen: the photo it was opened with (Intent.EXTRA_STREAM, else the image being
 * edited), the enhance button and, once enhanced, the result with its faces' choices and its save
 * button, which at the daily limit opens the premium screen.
 */
class EnhanceImageActivity : HostActivity() {
    @JvmField
    var binding: ActivityEnhanceImageBinding? = null

    private val model: EnhanceViewModel by viewModel()

    override fun getViewModel(): EnhanceViewModel = model

    /** The premium screen, whose result ActivityResultHandler 1 takes. */
    private val premiumLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ActivityResultHandler(this, 1).onActivityResult(it) }

    fun openPremium(source: String) =
        premiumLauncher.launch(Intent(this, PremiumPlanActivity::class.java).putExtra("source", source))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityEnhanceImageBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        resetTitle()
        // The view model reads the image when it is made, so it is opened first.
        intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.let {
            try {
                EditorRepository().openImage(this, it)
            } catch (e: IOException) {
                showMessage(e.toString())
            }
        }
        binding.enhanceButton.setOnClickListener {
            lifecycleScope.launch { with(EnhanceScreenJob(this@EnhanceImageActivity)) { invoke() } }
        }
        binding.saveButton.setState(ButtonState.DISABLE)
        binding.saveButton.setOnClick {
            if (viewModel.isLimited("enhance_image")) openPremium("select_enhance_download_popup") else viewModel.startDownload()
        }
        lifecycleScope.launch { LifecycleCollector(this@EnhanceImageActivity)() }
    }

    /** The error dialog's retry enhances again. */
    override fun handleEvent(event: ScreenEvent) {
        if (event == ErrorSource.ENHANCE) {
            viewModel.startProcessing()
        }
    }

    override fun resetTitle() = setToolbarTitle("")
}

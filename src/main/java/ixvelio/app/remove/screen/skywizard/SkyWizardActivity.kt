package ixvelio.app.remove.screen.skywizard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.remove.ui.HostActivity
import bindings.SkyWizardBinding
import dn.ScreenEvent
import editor.EditorRepository
import ixvelio.app.remove.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The sky wizard screen: the photo (the picker's Intent.EXTRA_STREAM, else the shared source
 * image) with a sky chosen from the background list, opacity and blend in the filter panel that a
 * tap on the shown sky's tile opens, and undo, redo, revert, hold-to-compare and retry.
 */
class SkyWizardActivity : HostActivity() {
    lateinit var binding: SkyWizardBinding
    private val controller = SkyBackgroundSelectionController(::onBackgroundClick)
    private val model: SkyWizardViewModel by viewModel()

    override fun getViewModel(): SkyWizardViewModel = model

    override fun handleEvent(event: ScreenEvent) {}

    override fun resetTitle() = setToolbarTitle("")

    override fun onCreate(savedInstanceState: Bundle?) {
        // The photo is read before the base class makes the view model, whose loaders start at once.
        intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.let { runCatching { EditorRepository().openImage(this, it) } }
        super.onCreate(savedInstanceState)
        binding = SkyWizardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.retry.setOnClickListener(SkyEditorClickListener(this, 0))
        binding.undo.setOnClickListener(SkyEditorClickListener(this, 1))
        binding.redo.setOnClickListener(SkyEditorClickListener(this, 2))
        binding.revert.setOnClickListener(SkyEditorClickListener(this, 3))
        binding.back.setOnClickListener(SkyEditorClickListener(this, 4))
        binding.editorView.setOnTouchListener(SkyEditorTouchListener(this, 0))
        binding.compareButton.setOnTouchListener(SkyEditorTouchListener(this, 1))
        binding.opacitySlider.addOnChangeListener(SkyWizardSliderListener(this, 0))
        binding.blendSlider.addOnChangeListener(SkyWizardSliderListener(this, 1))
        binding.backgroundList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.backgroundList.setItemSpacingDp(8)
        binding.backgroundList.setController(controller)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { model.uiState.collect { show(it as SkyWizardViewState) } }
        }
    }

    fun hideFilterLayout() {
        binding.filterLayout.visibility = View.GONE
    }

    /** A tap on the shown sky's tile, once its image is there, opens the filter panel; any other tile is chosen. */
    private fun onBackgroundClick(index: Int) {
        val state = model.uiState.value as SkyWizardViewState
        if (state.sky != null && state.loadingUrl == null && state.backgrounds?.getOrNull(index)?.imageUrl == state.skyUrl) {
            binding.filterLayout.visibility = View.VISIBLE
        } else {
            model.setSelectedIndex(index)
        }
    }

    private fun show(state: SkyWizardViewState) {
        binding.editorView.show(state.image, state.skyLayer)
        controller.backgrounds = state.backgrounds.orEmpty()
        controller.shownUrl = state.skyUrl
        controller.loadingUrl = state.loadingUrl
        controller.enabled = state.mask != null
        binding.opacitySlider.value = state.opacity
        binding.blendSlider.value = state.blend
        binding.undo.isEnabled = model.undoStack.isNotEmpty()
        binding.redo.isEnabled = model.redoStack.isNotEmpty()
        binding.compareButton.isEnabled = state.skyLayer != null
        binding.retry.visibility = if (state.errorCode != 0) View.VISIBLE else View.GONE
        if (state.loadingMask || state.loadingList) showLoading(getString(R.string.sky_wizard_loading)) else hideLoading()
    }
}

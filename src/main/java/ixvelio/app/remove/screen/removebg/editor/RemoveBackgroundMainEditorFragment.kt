/*
 * Runs the background-removal editor screen. Its buttons, tabs, brush slider and hold-to-preview
 * button feed RemoveBackgroundViewModel, and the layout is drawn from the state of both view
 * models. Flows collected in onViewCreated route engine state to updateState, engine events to
 * handleAction, edit results to applyEditResult and brush sizes to setBrushSize. Requests from the
 * view model open the premium screen or replace this fragment with EditBackgroundFragment. The
 * undo and redo buttons are enabled from two sources: the brush view's own stacks and the view
 * model's history lists.
 */
package ixvelio.app.remove.screen.removebg.editor

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.remove.ui.HostActivity
import app.remove.ui.StateUpdateHandler
import app.remove.ui.collectState
import app.remove.ui.showPopup
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import editor.ActivityResultHandler
import engine.LoadImageEvent
import engine.RemoveBgEngineViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ixvelio.app.remove.R
import ixvelio.app.remove.databinding.CustomTabLayoutBinding
import ixvelio.app.remove.databinding.FragmentRemoveBackgroundMainEditorBinding
import ixvelio.app.remove.screen.premium.PremiumPlanActivity
import ixvelio.app.remove.screen.removebg.customview.BrushImageView
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment
import state.ErrorEvent
import dn.ScreenEvent
import state.ScreenState
import utils.addCollectFlow
import java.util.Stack

class RemoveBackgroundMainEditorFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. The methods that touch it dereference it
     * with !!, so they rely on being called only while the view exists.
     */
    @JvmField var binding: FragmentRemoveBackgroundMainEditorBinding? = null
    val viewModel: RemoveBackgroundViewModel by viewModel()
    val removeBgViewModel: RemoveBgEngineViewModel by viewModel()

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires.
     * Each result is handed unchanged to viewModel.onResult.
     */
    val imagePickerLauncher =
        registerForActivityResult(StartActivityForResult()) { viewModel.onResult(it) }

    // The premium screen, for a save over the daily limit; its OK result goes on to onEditorRefreshed.
    val premiumLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 5)::onActivityResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collected in the fragment's lifecycleScope, not the view's, so view-model events are
        // observed from onCreate onward. They reach the same handleAction that the view callbacks
        // use.
        lifecycleScope.launch { viewModel.events.collect { handleAction(it) } }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentRemoveBackgroundMainEditorBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. System back
        // and the on-screen back button both go through handleBackPress.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            handleBackPress()
        }
        binding!!.back.setOnClickListener {
            handleBackPress()
        }

        binding!!.save.setOnClick {
            viewModel.saveImage()
        }

        binding!!.btnRefresh.setOnClickListener {
            viewModel.reset()
        }

        binding!!.btnCrop.setOnClickListener {
            viewModel.crop()
        }

        // Holding the preview button shows the original image
        binding!!.preview.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> viewModel.showOriginal(true)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> viewModel.showOriginal(false)
            }
            // Returning false leaves the event unconsumed, so the button's own touch handling
            // still runs.
            false
        }

        binding!!.undo.setOnClickListener {
            (binding!!.vSnapPad.binding.brushImageView as BrushImageView).undo()
            // Undo has just changed the brush view's stacks, so the enabled state of both buttons
            // is computed again.
            updateUndoRedoState()
        }

        binding!!.redo.setOnClickListener {
            (binding!!.vSnapPad.binding.brushImageView as BrushImageView).redo()
            updateUndoRedoState()
        }
        // Hands the pad the undo and redo stacks kept by the view model, so a recreated view
        // continues the same history. Empty stacks are used when the view model has none.
        binding!!.vSnapPad.setLoadImageInStack(
            viewModel.undoStack ?: Stack(),
            viewModel.redoStack ?: Stack()
        )
        // Runs after the stacks are loaded, so the buttons match the history the pad was just
        // given.
        updateUndoRedoState()
        // Tab 0 is erase and tab 1 is restore. This order must match DrawMode.entries, because
        // onTabSelected maps a tab's position straight to an entry index.
        binding!!.tabLayout.getTabAt(0)?.let { tab ->
            val title = getString(R.string.remove_background_subtitle_erase)
            val tabView = CustomTabLayoutBinding.inflate(LayoutInflater.from(requireContext())).root
            tabView.text = title
            tabView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_eraser,
                0,
                0,
                0,
            )
            tab.customView = tabView
        }
        binding!!.tabLayout.getTabAt(1)?.let { tab ->
            val title = getString(R.string.remove_background_subtitle_restore)
            val tabView = CustomTabLayoutBinding.inflate(LayoutInflater.from(requireContext())).root
            tabView.text = title
            tabView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_revert,
                0,
                0,
                0,
            )
            tab.customView = tabView
        }
        binding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // For example, selecting tab 1 sends SelectMode with DrawMode.entries[1]. A tab
                // with no matching entry would throw an index exception.
                viewModel.handleAction(
                    SelectMode(
                        drawMode = DrawMode.entries[tab.position])
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Restores the stored mode's tab after the listener is attached. If that tab is already
        // selected, TabLayout reports a reselect, which is ignored here.
        binding!!.tabLayout.getTabAt(viewModel.uiState.value.drawMode.ordinal)?.select()

        // The slider's float value is truncated to whole pixels before use.
        binding!!.slider.addOnChangeListener { _, value, _ ->
            setBrushSize(value.toInt())
        }
        // The brush size indicator is only visible while the slider is dragged
        binding!!.slider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                binding!!.brushSize.setVisibility(View.VISIBLE)
            }

            override fun onStopTrackingTouch(slider: Slider) {
                binding!!.brushSize.setVisibility(View.GONE)
            }
        })
        // Hidden at start; the touch listener above shows it only during a drag.
        binding!!.brushSize.setVisibility(View.GONE)
        // Each brush stroke pushes onto the brush view's stacks, so the buttons are refreshed.
        binding!!.vSnapPad.setOnBrushChangeListener {
            updateUndoRedoState()
        }

        binding!!.vSnapPad.setMiniMapView(binding!!.minimap)
        binding!!.editBackground.setOnClickListener {
            handleAction(EditBackground)
        }
        addCollectFlow { removeBgViewModel.state.collect { updateState(it) } }
        addCollectFlow { removeBgViewModel.events.collect { handleAction(it) } }
        // Any uiState emission may carry a changed history, so undo and redo are re-evaluated.
        addCollectFlow { viewModel.uiState.collect { updateUndoRedoState() } }
        addCollectFlow { viewModel.editResult.collect { applyEditResult(it) } }
        addCollectFlow { viewModel.brushSize.collect { setBrushSize(it) } }
        // Saving is disabled for as long as the engine reports that it is processing.
        addCollectFlow { removeBgViewModel.isProcessing.collect { binding!!.save.isEnabled = !it } }
        // Null cut-outs are dropped; only real ones reach applyCutOut.
        addCollectFlow { removeBgViewModel.cutOut.filterNotNull().collect { viewModel.applyCutOut(it) } }
        collectState(viewLifecycleOwner, viewModel.state, StateUpdateHandler(this, 9))
        addCollectFlow {
            viewModel.premiumRequests.collect {
                // Each request opens the premium screen, tagged with its source. The OK result
                // comes back through premiumLauncher.
                premiumLauncher.launch(Intent(requireContext(), PremiumPlanActivity::class.java).putExtra("source", "remove_background"))
            }
        }
        // The background step takes the editor's place until back, which brings the editor's view back.
        addCollectFlow {
            viewModel.editBackgroundRequests.collect {
                // Replaces the container that holds this fragment, identified by its own id.
                // Adding the transaction to the back stack is what lets back return to the editor.
                parentFragmentManager.beginTransaction().replace(id, EditBackgroundFragment.newInstance(it)).addToBackStack(null).commit()
            }
        }
    }

    /** The premium screen came back OK: premium and the saves left are read again, and the save goes on. */
    fun onEditorRefreshed() {
        // Must run before saveImage, so the retried save sees the refreshed premium state and
        // remaining-save count.
        viewModel.onPurchaseCompleted()
        viewModel.saveImage()
    }

    fun applyEditResult(result: EditResult) {
        // The engine takes the edited image, path and rect as a non-erase result. The pad's stacks
        // are then replaced with the ones in the result, so undo follows the edited image.
        removeBgViewModel.applyResult(result.image, result.path, result.rect, isErase = false)
        binding!!.vSnapPad.setLoadImageInStack(
            result.undoStack,
            result.redoStack
        )
    }

    /**
     * An ErrorEvent shows the host's error dialog together with the block view and the retry
     * button. Any other state hides both again.
     */
    fun updateState(state: ScreenState) {
        when (state) {
            is ErrorEvent -> {
                (activity as? HostActivity)?.showError(
                    state.reason,
                    state.message
                ) {
                    // The dialog leaves its closing to the retry.
                    (it as? Dialog)?.dismiss()
                    // The dialog's retry and the on-screen retry button both send LoadImageEvent,
                    // which reloads through the engine.
                    handleAction(LoadImageEvent)
                }
                binding!!.blockView.setVisibility(View.VISIBLE)
                binding!!.btnRetry.setVisibility(View.VISIBLE)
                binding!!.btnRetry.setOnClickListener {
                    handleAction(LoadImageEvent)
                }
            }

            else -> {
                binding!!.btnRetry.setVisibility(View.GONE)
                binding!!.blockView.setVisibility(View.GONE)
            }
        }
    }

    /**
     * The analytics event below is logged on every back press, whether or not the popup appears
     * and whether or not the user confirms.
     */
    fun handleBackPress() {
        // Nothing saved yet: ask before leaving
        if (viewModel.uiState.value.savedImage == null) {
            (activity as? HostActivity)?.showPopup(
                message = getString(R.string.popup_back_body),
                textClick = {},
                onTextClick = {
                    activity?.finish()
                })
        } else {
            // An image has been saved, so the activity closes without asking.
            activity?.finish()
        }
        Firebase.analytics.logEvent("REMOVEBG_RESULT_CLICK_BACK", Bundle())
    }

    fun setBrushSize(width: Int) {
        // The indicator is drawn as a square of the brush width, for example 60 by 60 pixels for a
        // width of 60.
        binding!!.brushSize.layoutParams =
            (binding!!.brushSize.layoutParams as ConstraintLayout.LayoutParams)
                .apply {
                    this.width = width
                    this.height = width
                }

        val editorView = binding!!.vSnapPad
        val size = width.toFloat()
        editorView.brushSize = size
        val brushImageView = editorView.binding.brushImageView as BrushImageView
        val scale = editorView.engine.scale
        // Radius in image coordinates for the current zoom
        brushImageView.brushRadius = size / scale / 2
        brushImageView.scale = scale
    }

    /**
     * Handles only LoadImageEvent and EditBackground; every other ScreenEvent is ignored.
     */
    fun handleAction(event: ScreenEvent) {
        when (event) {
            is LoadImageEvent -> {
                removeBgViewModel.loadImageInStack()
            }

            is EditBackground -> {
                // The pad exports its current result asynchronously, and the callback passes it to
                // the view model's editBackground.
                binding!!.vSnapPad.exportResult {
                    viewModel.editBackground(it)
                }
            }

            else -> Unit
        }
    }

    /**
     * Each button is enabled when either the brush view's stack or the matching view-model history
     * list has entries. For example, an empty brush undo stack with one history entry still
     * enables undo.
     */
    fun updateUndoRedoState() {
        binding!!.undo.isEnabled =
            (binding!!.vSnapPad.binding.brushImageView as BrushImageView).undoStack.isNotEmpty()
                    || viewModel.history.undoList.isNotEmpty()
        binding!!.redo.isEnabled =
            (binding!!.vSnapPad.binding.brushImageView as BrushImageView).redoStack.isNotEmpty()
                    || viewModel.history.redoList.isNotEmpty()
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /** Shows an error state of the engine, as updateState does. */
        @JvmStatic
        fun handleError(fragment: RemoveBackgroundMainEditorFragment, state: ScreenState) = fragment.updateState(state)
    }
}

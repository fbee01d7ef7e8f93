package ixvelio.app.remove.screen.removebg.editor

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.remove.ui.SubscriptionViewModel
import dn.ScreenEvent
import editor.EditorRepository
import editor.MainEditorUiModel
import engine.LoadImageEvent
import engine.RemoveBgEngineViewModel
import ixvelio.app.remove.repository.SubscriptionRepository
import ixvelio.app.remove.screen.removebg.customview.RemoveBackgroundEditorView
import java.util.Stack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.SubscriptionInfo

/**
 * The remove-background editor's state: the photo and its mask (opaque where the photo is kept),
 * the brush mode and size, the mask history, the saves left and the saved image. It takes the
 * engine's cut-outs, crops to the kept area, resets to the API's removal, shows the original while
 * asked, and saves the cut-out within the daily limit (over it, the premium screen is asked for).
 */
class RemoveBackgroundViewModel(
    editorRepository: EditorRepository,
    subscriptionRepository: SubscriptionRepository,
    context: Context,
    apiService: ApiService,
) : SubscriptionViewModel(editorRepository, subscriptionRepository, context, apiService) {

    /** The masks before each change, newest last, and the undone ones. */
    class History {
        val undoList = Stack<Bitmap>()
        val redoList = Stack<Bitmap>()

        fun clear() {
            undoList.clear()
            redoList.clear()
        }
    }

    val history = History()

    /** The brush layer works on these same stacks, so they outlive the editor's views. */
    val undoStack: Stack<Bitmap> get() = history.undoList
    val redoStack: Stack<Bitmap> get() = history.redoList

    @JvmField
    val state: MutableStateFlow<Any?> = MutableStateFlow(
        MainEditorUiModel(null, null, DrawMode.ERASE, DEFAULT_BRUSH_SIZE, history.undoList, history.redoList, null, false, null)
    )

    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<MainEditorUiModel> = state as StateFlow<MainEditorUiModel>

    val brushSize: Flow<Int> = uiState.map { it.brushSize }.filterNotNull().distinctUntilChanged()

    private val _events = Channel<ScreenEvent>(Channel.UNLIMITED)
    val events: Flow<ScreenEvent> = _events.receiveAsFlow()

    private var editing: EditResult? = null

    /** The cut-out handed to the background step, given back once as the editor's view starts again after it. */
    val editResult: Flow<EditResult> = flow { editing?.let { editing = null; emit(it) } }

    private val _editBackgroundRequests = Channel<String>(Channel.UNLIMITED)

    /** The background step is to be opened on the cut-out's PNG file at this path. */
    val editBackgroundRequests: Flow<String> = _editBackgroundRequests.receiveAsFlow()

    private val _premiumRequests = Channel<Unit>(Channel.UNLIMITED)

    /** A save was over the daily limit: the premium screen is to be opened. */
    val premiumRequests: Flow<Unit> = _premiumRequests.receiveAsFlow()

    private var appliedCutOut: RemoveBgEngineViewModel.CutOut? = null
    private var removalPhoto: Bitmap? = null
    private var removalMask: Bitmap? = null
    private var hiddenMask: Bitmap? = null

    init {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch {
            (subscriptionState as Flow<SubscriptionInfo>).collect { info -> update { it.changed(counter = info.removeBackground) } }
        }
    }

    /**
     * Takes the engine's cut-out, once each: the API's removal makes the photo and its mask the
     * editor's (and the point reset goes back to); an edit replaces the mask, as one undoable step.
     */
    fun applyCutOut(cutOut: RemoveBgEngineViewModel.CutOut) {
        if (cutOut === appliedCutOut) return
        appliedCutOut = cutOut
        if (cutOut.isRemoval) {
            val photo = EditorRepository.getSourceImage() ?: return
            removalPhoto = photo
            removalMask = maskOf(cutOut, photo.width, photo.height)
            reset()
            return
        }
        val current = model()
        val image = current.initialBitmap ?: return
        val mask = current.maskBitmap ?: return
        val edited = maskOf(cutOut, image.width, image.height)
        if (edited.sameAs(mask)) return
        history.undoList.push(mask.copy(Bitmap.Config.ARGB_8888, true))
        history.redoList.clear()
        update { it.changed(maskBitmap = edited) }
    }

    /** A picked image becomes the photo being edited, and its background is removed. */
    fun onResult(result: ActivityResult) {
        val uri = result.data?.data
        if (result.resultCode != Activity.RESULT_OK || uri == null) return
        viewModelScope.launch {
            withContext(Dispatchers.IO) { bitmapHandler.openImage(context, uri) } ?: return@launch
            _events.send(LoadImageEvent)
        }
    }

    /** Saves the cut-out as a PNG in the app's pictures, or asks for the premium screen when over the limit. */
    fun saveImage() {
        if (isLimited(FEATURE)) {
            _premiumRequests.trySend(Unit)
            return
        }
        val current = model()
        val image = current.initialBitmap ?: return
        val mask = current.maskBitmap
        viewModelScope.launch {
            val uri = withContext(Dispatchers.IO) { write(RemoveBackgroundEditorView.cutOut(image, mask)) }
            recordFeatureUsage(FEATURE)
            update { it.changed(isSaved = true, savedResult = uri) }
        }
    }

    /** Back to the API's removal on the whole photo; the history is dropped. */
    fun reset() {
        val photo = removalPhoto ?: return
        val mask = removalMask ?: return
        hiddenMask = null
        history.clear()
        update { it.changed(initialBitmap = photo, maskBitmap = mask.copy(Bitmap.Config.ARGB_8888, true)) }
    }

    /** Crops the photo and its mask to the area the mask keeps; the history is dropped. */
    fun crop() {
        val current = model()
        val image = current.initialBitmap ?: return
        val mask = current.maskBitmap ?: return
        val bounds = keptBounds(mask) ?: return
        if (bounds.width() == mask.width && bounds.height() == mask.height) return
        history.clear()
        update {
            it.changed(
                initialBitmap = Bitmap.createBitmap(image, bounds.left, bounds.top, bounds.width(), bounds.height()),
                maskBitmap = Bitmap.createBitmap(mask, bounds.left, bounds.top, bounds.width(), bounds.height())
                    .copy(Bitmap.Config.ARGB_8888, true),
            )
        }
    }

    /** While show is true the whole photo is shown, as if the mask kept all of it. */
    fun showOriginal(show: Boolean) {
        if (show) {
            val mask = model().maskBitmap ?: return
            if (hiddenMask != null) return
            hiddenMask = mask
            val whole = Bitmap.createBitmap(mask.width, mask.height, Bitmap.Config.ARGB_8888)
            whole.eraseColor(Color.WHITE)
            update { it.changed(maskBitmap = whole) }
        } else {
            val mask = hiddenMask ?: return
            hiddenMask = null
            update { it.changed(maskBitmap = mask) }
        }
    }

    fun handleAction(action: SelectMode) {
        update { it.changed(brushMode = action.drawMode) }
    }

    /** The cut-out goes on to the background step; it comes back as the edit result when the user leaves that step. */
    fun editBackground(result: EditResult) {
        editing = result
        _editBackgroundRequests.trySend(result.path)
    }

    private fun model(): MainEditorUiModel = state.value as MainEditorUiModel

    private fun update(change: (MainEditorUiModel) -> MainEditorUiModel) {
        while (true) {
            val current = model()
            if (state.compareAndSet(current, change(current))) return
        }
    }

    private fun MainEditorUiModel.changed(
        initialBitmap: Bitmap? = this.initialBitmap,
        maskBitmap: Bitmap? = this.maskBitmap,
        brushMode: DrawMode = this.brushMode,
        counter: Int? = this.counter,
        isSaved: Boolean = this.isSaved,
        savedResult: Any? = this.savedResult,
    ) = MainEditorUiModel(initialBitmap, maskBitmap, brushMode, brushSize, undoStack, redoStack, counter, isSaved, savedResult)

    private fun write(image: Bitmap): Uri {
        val file = EditorRepository.newPicture(context, "remove_background")
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    companion object {
        const val FEATURE = "remove_background"
        const val DEFAULT_BRUSH_SIZE = 40

        /** A mask at width x height from the cut-out's transparency, placed at its rect. */
        private fun maskOf(cutOut: RemoveBgEngineViewModel.CutOut, width: Int, height: Int): Bitmap {
            val mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            Canvas(mask).drawBitmap(cutOut.image, null, cutOut.rect, null)
            return mask
        }

        /** The smallest area holding every pixel the mask keeps; null when it keeps none. */
        private fun keptBounds(mask: Bitmap): Rect? {
            val pixels = IntArray(mask.width * mask.height)
            mask.getPixels(pixels, 0, mask.width, 0, 0, mask.width, mask.height)
            var left = mask.width
            var top = mask.height
            var right = 0
            var bottom = 0
            for (y in 0 until mask.height) {
                for (x in 0 until mask.width) {
                    if (Color.alpha(pixels[y * mask.width + x]) != 0) {
                        left = minOf(left, x)
                        top = minOf(top, y)
                        right = maxOf(right, x + 1)
                        bottom = maxOf(bottom, y + 1)
                    }
                }
            }
            val bounds = Rect(left, top, right, bottom)
            return if (bounds.isEmpty) null else bounds
        }
    }
}

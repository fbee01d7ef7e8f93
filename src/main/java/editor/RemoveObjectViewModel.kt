/*
 * Holds the remove-object editor's state: an edit history of erase results with undo and redo
 * stacks, the ids of objects removed so far, the loaded bitmap, and the UI state and one-slot
 * event flow the screen observes. Public actions log an analytics event with the current session
 * and image ids, then launch work in viewModelScope. Removal and scanning first wait until
 * bitmapState holds a bitmap. applyEraseResult records each successful erase on the history,
 * republishes the removed ids on processingSignal, refreshes the undo and redo flags and sends two
 * events in order. init starts collecting ad readiness and billing state for the view model's
 * lifetime.
 */
package editor

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.remove.ui.SubscriptionViewModel
import editactions.EditAction
import bundles.BundleBuilder
import collection.peekOrNull
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import common.isNetworkAvailable
import data.EditHistory
import editor.EditorRepository
import data.FileRepository
import screenstate.EditSuccessEvent
import screenstate.NoEvent
import screenstate.ObjectRemovedEvent
import screenstate.UiEvent
import image.ProcessedImage
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lm.ToolType
import model.EditEntry
import api.ApiService
import ixvelio.app.remove.network.model.EraseObjectResponse
import ixvelio.app.remove.repository.SubscriptionRepository

/**
 * editHistory backs the undo and redo stacks that getImageId, getSessionId, applyEraseResult and
 * undoEdit read and change.
 */
class RemoveObjectViewModel(
    val editorRepository: EditorRepository,
    val subscriptionRepository2: SubscriptionRepository,
    val appContext: Context,
    val imageRepository: ApiService,
    val fileRepository: FileRepository,
    @JvmField val editHistory: EditHistory,
) : SubscriptionViewModel(
    editorRepository, subscriptionRepository2, appContext, imageRepository
) {

    override fun getBitmapHandler(): EditorRepository = super.getBitmapHandler()

    override fun getSubscriptionRepository(): SubscriptionRepository = super.getSubscriptionRepository()

    /**
     * When non-null, it supplies resultUri and the id returned by getResultInfo.
     */
    var currentImage: ProcessedImage? = null

    @JvmField
    var saveJob: Job? = null

    /**
     * Used as both the image id and the session id while the undo stack is empty; null then gives
     * an empty string.
     */
    var fallbackId: String? = null

    @JvmField
    var needsReload = false

    /**
     * True until logFirstImageProcessed logs its event, so that event fires at most once per view
     * model.
     */
    var isFirstProcessing = true

    var isSaveEnabled = true

    var isRemoveEnabled = true

    /**
     * Accumulates object ids across erases in order; undoEdit removes the undone entry's ids, and
     * every change is republished as a copy on processingSignal.
     */
    val selectedObjectIds = mutableListOf<String>()

    /**
     * A StateFlow keeps only the latest event and skips a value equal to the current one, so the
     * same event is seen again only after another value, such as NoEvent, has been set in between.
     */
    val uiEvents = MutableStateFlow<UiEvent>(
        NoEvent
    )

    @JvmField
    val uiState = MutableStateFlow(
        EditorUiState(null, emptyList(), false, false, null, null, false, false, false, false)
    )

    /**
     * It has no replay or buffer, so an emission made while nothing collects is dropped.
     */
    val processingSignal = MutableSharedFlow<List<String>>()

    val readOnlyProcessing: SharedFlow<List<String>> =
        processingSignal.asSharedFlow()

    val bitmapState = MutableStateFlow<Bitmap?>(null)

    val readOnlyBitmap: StateFlow<Bitmap?> = bitmapState.asStateFlow()

    init {
        // Both collectors run until viewModelScope is cancelled.
        viewModelScope.launch { collectEditorState() }
        viewModelScope.launch { collectBillingState(this@RemoveObjectViewModel) }
    }

    /**
     * Logs the click, then waits for the first non-null bitmap before handing the erase to
     * processEraseResult; selectedObjects only feeds the analytics string.
     */
    fun removeSelectedObjects(
        selectedIds: List<String>,
        selectedObjects: List<String>,
        bitmap: Bitmap?,
        firstOption: Boolean,
        secondOption: Boolean
    ) {
        val sessionId = getSessionId()
        val imageId = getImageId()
        // A null bitmap marks an automatic removal, a non-null one a brushed area.
        val string = if (bitmap == null) "AutoAI" else "Brush"
        val bundle = Bundle()

        bundle.putString("session_id", sessionId)
        bundle.putString("image_id", imageId)
        bundle.putString("mode", string)
        // For example, ["car","person"] becomes "car,person"; longer joins are cut to 100
        // characters.
        bundle.putString("removed_object_types", selectedObjects.joinToString(",").take(100))

        Firebase.analytics.logEvent("REMOVE_OBJECT_CLICK_REMOVE", bundle)
        viewModelScope.launch {
            // Suspends until a bitmap has been published, or returns at once if one already is.
            readOnlyBitmap.first { it != null }
            processEraseResult(this@RemoveObjectViewModel, bitmap, selectedIds, firstOption, secondOption)
        }
    }

    /**
     * Example: with entries pushed for images a then b, b is on top, so b is returned; with an
     * empty stack and fallbackId null, the result is "".
     */
    fun getImageId(): String {
        val history = editHistory

        val imageId: String =
            if (history.undoStack.isNotEmpty())
                history.undoStack.peekOrNull()?.imageId ?: ""
            else fallbackId ?: ""

        return imageId
    }

    /**
     * Same rule as getImageId, reading sessionId from the newest undo entry.
     */
    fun getSessionId(): String {
        val history = editHistory

        val sessionId: String =
            if (history.undoStack.isNotEmpty())
                history.undoStack.peekOrNull()?.sessionId ?: ""
            else fallbackId ?: ""

        return sessionId
    }

    fun resetSelection() {
        uiState.update {
            it.copy(isSelectBrushSelected = false)
        }
    }

    fun hasEditHistory(): Boolean = !editHistory.undoStack.isEmpty()

    /**
     * Logs an event with an empty bundle, then launches handleBitmapLoadError; undoEdit calls this
     * once its undo stack is empty.
     */
    fun loadImage() {
        val bundle = Bundle()

        Firebase.analytics.logEvent("EDITOR_LOAD_IMAGE", bundle)
        viewModelScope.launch { handleBitmapLoadError(this@RemoveObjectViewModel) }
    }

    fun saveImage(quality: SaveQuality) {
        val sessionId = getSessionId()
        val imageId = getImageId()
        Bundle()
        val bundle = Bundle()

        bundle.putString("session_id", sessionId)
        bundle.putString("image_id", imageId)

        Firebase.analytics.logEvent("REMOVE_OBJECT_CLICK_SAVE", bundle)
        // The save runs in viewModelScope, so clearing the view model cancels it.
        viewModelScope.launch {
            saveAndRemoveObject(quality)
        }
    }

    fun validateAndRemove() {
        val detectedObjects = uiState.value.detectedObjects
        // Objects are already detected, nothing to scan
        if (detectedObjects != null && detectedObjects.isNotEmpty()) return
        // Without network the scan is not started and the network error is shown.
        if (!isNetworkAvailable(appContext)) {
            viewModelScope.launch { handleError(1600, AutoAI.INSTANCE) }
            return
        }
        // The start time is taken before the launch and handed to scanObjects as a Double of
        // milliseconds.
        val currentTimeMillis = System.currentTimeMillis().toDouble()
        viewModelScope.launch {
            scanObjects(currentTimeMillis)
        }
    }

    /**
     * Replaces the current event; see uiEvents for why equal events collapse.
     */
    fun emitUiEvent(event: UiEvent) {
        uiEvents.update { event }
    }

    /** The photo handed to the screen (a picker's or a share's Uri); null to edit the shared source image. */
    var sourceUri: Uri? = null

    /** Strokes taken for the current erase; none once it finishes. */
    var pendingStrokes: List<Any> = emptyList()

    /**
     * Null until currentImage is set.
     */
    val resultUri: Uri? get() = currentImage?.uri

    /** The saved result's image id. */
    fun getResultInfo(): String = currentImage?.imageId ?: getImageId()

    fun originalImageUrl(): String = fileRepository.originalImageUrl()

    fun finishErase() {
        pendingStrokes = emptyList()
    }

    /** Shows the error dialog for an API error code; its retry hands the action back to the screen. */
    suspend fun handleError(code: Int, action: EditAction) {
        emitError(code, action)
    }

    /**
     * Reports the action with the FileRepository.LOAD_FAILED code, so the dialog's retry hands
     * back the failed action.
     */
    fun onError(error: EditAction) {
        viewModelScope.launch { handleError(FileRepository.LOAD_FAILED, error) }
    }

    /** Scans the photo for what the tab removes: objects, text or wires. */
    fun scan(tab: ToolType) {
        viewModelScope.launch {
            // On the photo this screen was opened with, once it has loaded.
            readOnlyBitmap.first { it != null }
            // For OBJECTS, validateAndRemove still skips the scan if objects are already listed or
            // there is no network.
            when (tab) {
                ToolType.OBJECTS -> validateAndRemove()
                ToolType.TEXT -> scanText()
                ToolType.WIRE -> scanWire()
            }
        }
    }

    companion object {

        /**
         * Logs FIRST_TIME_PROCESSED_IMAGE with the session id on the first call and clears
         * isFirstProcessing, so later calls do nothing.
         */
        fun RemoveObjectViewModel.logFirstImageProcessed() {
            val viewModel = this
            if (viewModel.isFirstProcessing) {
                val bundle = BundleBuilder.of("session_id", viewModel.getSessionId())

                Firebase.analytics.logEvent("FIRST_TIME_PROCESSED_IMAGE", bundle)
                viewModel.isFirstProcessing = false
            }
        }

        @JvmStatic
        suspend fun RemoveObjectViewModel.applyEraseResult(
            objectResponse: EraseObjectResponse, list: List<String>, firstOption: Boolean, secondOption: Boolean
        ) {
            // A missing editedImage leaves the image, mask and image id null; a missing sessionId
            // becomes "".
            val entry = EditEntry(
                objectResponse.editedImage?.image,
                objectResponse.editedImage?.mask,
                objectResponse.sessionId ?: "",
                objectResponse.resultSessionId,
                objectResponse.editedImage?.imageId,
                list,
                !objectResponse.resultSessionId.isNullOrEmpty(),
                secondOption,
                firstOption
            )
            val history = editHistory

            history.undoStack.push(entry)
            // A new edit discards anything that could be redone.
            history.redoStack.clear()

            selectedObjectIds.addAll(list)
            // Sends a copy, so later changes to the list do not reach collectors.
            processingSignal.emit(selectedObjectIds.toList())

            needsReload = false
            uiState.update {
                it.copy(
                    canUndo = history.canUndo(), canRedo = history.canRedo()
                )
            }

            emitUiEvent(EditSuccessEvent)
            // uiEvents keeps only the latest event, so the removal's follows once the screen took this.
            uiEvents.first { it == NoEvent }
            emitUiEvent(ObjectRemovedEvent)
        }
    }
}

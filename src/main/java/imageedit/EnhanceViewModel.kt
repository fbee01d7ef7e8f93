package imageedit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.remove.ui.SubscriptionViewModel
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Precision
import coil.size.Size
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import editor.EditorRepository
import face.FaceSelection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.EnhanceTypes
import network.ApiService
import network.EnhanceType
import result.EnhanceResult
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.AdditionFaceResponse
import ixvelio.app.remove.repository.SubscriptionRepository
import java.io.File
import java.io.IOException

/**
 * Screen state is exposed as read-only StateFlows plus a one-shot event stream. Work is launched
 * in viewModelScope, so it is cancelled when the view model is cleared.
 */
class EnhanceViewModel(
    private val cmn: EditorRepository,
    private val subscriptionRepo: SubscriptionRepository,
    context: Context,
    val apiService: ApiService,
    val imageProcessor: ImageLoader
) : SubscriptionViewModel(cmn, subscriptionRepo, context, apiService) {

    private var currentFaceIndex = 0
    var isEnhanced = false
    var loadingJob: Job? = null
    var isRewarded = false
    private var stateCollectionJob: Job? = null
    var enhanceResult: EnhanceResult? = null

    var faceInfoList: List<AdditionFaceResponse> = emptyList()

    val _pendingImage = MutableStateFlow<Any?>(null)
    val pendingImage: StateFlow<Any?> = _pendingImage.asStateFlow()

    val _result = MutableStateFlow<Any?>(null)
    val result: StateFlow<Any?> = _result.asStateFlow()

    val _faceInfos = MutableStateFlow(FaceListState(3, faceInfoList))
    val faceInfos: StateFlow<FaceListState> = _faceInfos.asStateFlow()

    private val _error = MutableStateFlow<Any?>(null)
    val error: StateFlow<Any?> = _error.asStateFlow()

    val _loadAds = MutableStateFlow(false)
    val loadAds: StateFlow<Boolean> = _loadAds.asStateFlow()

    /**
     * Each event reaches only one collector. BUFFERED lets sends proceed without a waiting
     * receiver until the buffer fills.
     */
    val _events = Channel<Any>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    var processingState: FaceSelection = AllFacesState
        private set

    var currentScale = 1
    private val detectionResults = LinkedHashMap<String, Any>()
    var sourceUrl = ""
    var resultUrl = ""
    var scaleOptions: Map<Int, Int> = mapOf(2 to 2, 4 to 4)

    /** The faces of the latest enhancement, each with its enhanced variants and its box. */
    val faces: List<AdditionFaceResponse> get() = faceInfoList

    /** The variant chosen for the faces. */
    val faceIndex: Int get() = currentFaceIndex

    /** The file of the image as it now is: the enhanced image with the faces put in so far. */
    var imageUrl: String? = null

    /** How many faces have been put in; it names each new file. */
    var stepIndex = 0

    /** The file of each image a face was put into. */
    val croppedImageFlow = MutableStateFlow<String?>(null)

    /** True while a face is being put in. */
    val adWatchedFlowState = MutableStateFlow(false)

    /**
     * Runs after every property above is initialized, because initializers and init blocks execute
     * in declaration order.
     */
    init {
        loadImage()
    }

    /**
     * Returns null if the request fails or the drawable is not a BitmapDrawable. Hardware bitmaps
     * are disabled so the pixels can be read in software; the image keeps its own size, in whose
     * pixels the backend gives the face boxes.
     */
    suspend fun loadBitmap(url: String): Bitmap? {
        val request = ImageRequest.Builder(context)
            .data(url)
            .allowHardware(false)
            .precision(Precision.EXACT)
            .size(Size.ORIGINAL)
            .build()
        val imageResult = imageProcessor.execute(request)
        return ((imageResult as? SuccessResult)?.drawable as? BitmapDrawable)?.bitmap
    }

    fun showLoading(type: EnhanceType) {
        val messageRes = if (type == EnhanceTypes.ENHANCE) R.string.popup_loading_enhancing
        else R.string.popup_loading_finishing

        // Cancel any earlier message task so only the latest one keeps running.
        loadingJob?.cancel()

        loadingJob = viewModelScope.launch(Dispatchers.IO) {
            LoadingMessageTask(this@EnhanceViewModel, messageRes)()
        }
    }

    fun loadImage() {
        val bundle = Bundle()
        Firebase.analytics.logEvent("EDITOR_LOAD_IMAGE", bundle)

        viewModelScope.launch(Dispatchers.IO) {
            LoadImageTask(this@EnhanceViewModel)()
        }
    }

    fun startProcessing() {
        viewModelScope.launch(Dispatchers.IO) {
            ProcessImageTask(this@EnhanceViewModel)()
        }
    }

    fun onStateChanged(state: FaceSelection) {
        // Only SingleFaceState jobs are stored in stateCollectionJob, so only they are cancelled
        // here.
        stateCollectionJob?.cancel()

        this.processingState = state

        when (state) {
            is AllFacesState -> {
                viewModelScope.launch {
                    AllFacesStateTask(this@EnhanceViewModel)()
                }
            }
            is SingleFaceState -> {
                stateCollectionJob = viewModelScope.launch {
                    SingleFaceStateTask(this@EnhanceViewModel, state)()
                }
            }
        }
    }

    val editorRepository: EditorRepository get() = super.getBitmapHandler()

    override fun getSubscriptionRepository(): SubscriptionRepository = super.getSubscriptionRepository()

    fun selectFace(faceNumber: Int) {
        stateCollectionJob?.cancel()

        currentFaceIndex = faceNumber

        when (val state = processingState) {
            is AllFacesState -> {
                // every detected face gets the same value
                val faceValues = faceInfoList.associate { it.faceId!! to faceNumber }
                stateCollectionJob = viewModelScope.launch(Dispatchers.IO) {
                    ApplyAllFacesTask(this@EnhanceViewModel, faceValues)()
                }
            }
            is SingleFaceState -> {
                stateCollectionJob = viewModelScope.launch {
                    ApplySingleFaceTask(this@EnhanceViewModel, state)()
                }
            }
        }
    }

    /**
     * Saves the image as it now is to the app's pictures and counts one enhancement; the saved
     * file's Uri goes out on events.
     */
    fun startDownload() {
        val path = imageUrl ?: return
        showLoading(EnhanceTypes.FINISH)
        viewModelScope.launch(Dispatchers.IO) {
            loadingJob?.join()
            try {
                val file = File(path).copyTo(EditorRepository.newPicture(context, "enhanced"))
                recordFeatureUsage("enhance_image")
                _events.send(Uri.fromFile(file))
            } catch (e: IOException) {
                emitError(1400, null)
            }
        }
    }
}

package repository

import android.graphics.Bitmap
import data.FileRepository
import erase.EraseResult
import ixvelio.app.remove.network.model.CustomResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One erase: sends the image shown (or the one at imageUrl when none is loaded), the brush mask
 * and the chosen objects, and loads the result image. The prompts, the extra masks and the
 * pending strokes are carried for the request but this API version takes none of them.
 */
@Suppress("UNUSED_PARAMETER")
class EraseObjectTask(
    private val imageUrl: String,
    private val source: Bitmap?,
    private val fileRepository: FileRepository,
    private val resultUrl: String?,
    private val mask: Bitmap?,
    primaryPrompt: String?,
    secondaryPrompt: String?,
    private val featureOn: Boolean,
    private val sessionId: String,
    private val selectedObjects: List<*>,
    extraMasks: List<*>,
    private val chosenIds: List<*>,
    pendingStrokes: List<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> CustomResult<EraseResult> {

    override suspend fun invoke(scope: CoroutineScope): CustomResult<EraseResult> {
        val image = source ?: fileRepository.loadBitmap(imageUrl) ?: return CustomResult.Error(FileRepository.LOAD_FAILED)
        val ids = (selectedObjects + chosenIds).filterIsInstance<String>().distinct()
        return when (val result = fileRepository.erase(image, mask, ids, sessionId, resultUrl, featureOn)) {
            is CustomResult.Error -> result
            is CustomResult.Success -> CustomResult.Success(
                EraseResult(result.data, fileRepository.loadBitmap(result.data.editedImage?.image), ids)
            )
        }
    }
}

/*
 * Saves a crop of the selected face while adWatchedFlowState is true. It finds the first face
 * entry whose faceId matches the request's, loads the bitmap at faceIndex, saves it with the box
 * and stepIndex, and emits the saved path on croppedImageFlow.
 */
package imageedit

import kotlinx.coroutines.CoroutineScope
import zh.FaceRequest

class SaveFaceCropJob(
    private val viewModel: EnhanceViewModel,
    private val originalImagePath: FaceRequest,
) {
    suspend operator fun CoroutineScope.invoke() {
        // Stays true until the end, even when no bitmap loads; a step that throws still resets it.
        viewModel.adWatchedFlowState.emit(true)
        try {
            // The cast fails unless the request is a ReadyState, and first throws when no entry
            // matches.
            val originalImageId = (originalImagePath as ReadyState).faceId
            val facesData = viewModel.faces
                .first { it.faceId != null && originalImageId == it.faceId }
            val bitmapBytes = viewModel.loadBitmap((facesData.faces ?: emptyList())[viewModel.faceIndex])

            if (bitmapBytes != null) {
                val imageName = viewModel.imageUrl.orEmpty()
                val dimensions = facesData.box?.toIntArray() ?: IntArray(0)
                val savedPath = viewModel.editorRepository.saveCrop(
                    imageName,
                    bitmapBytes,
                    dimensions,
                    viewModel.stepIndex,
                    bitmapBytes.width,
                    bitmapBytes.height
                )
                viewModel.croppedImageFlow.emit(savedPath)
            }
        } finally {
            viewModel.adWatchedFlowState.emit(false)
        }
    }
}

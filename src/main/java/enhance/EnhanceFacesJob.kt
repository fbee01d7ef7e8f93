@file:Suppress("UNUSED_PARAMETER")

package enhance

import imageedit.EnhanceViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Enhances the faces found in the image, as the more-faces result asks. TODO(#5): the face work of
 * EnhanceViewModel.
 */
class EnhanceFacesJob(
    private val viewModel: EnhanceViewModel,
    private val faceCount: Int,
    private val moreFaces: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

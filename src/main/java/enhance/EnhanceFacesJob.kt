@file:Suppress("UNUSED_PARAMETER")

package enhance

import imageedit.AllFacesState
import imageedit.EnhanceViewModel
import imageedit.enhance
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Enhances the image again at scale, as the more-faces result asks: after the purchase the pro
 * endpoint enhances every face. With allFaces, a chosen variant then goes to all of them.
 */
class EnhanceFacesJob(
    private val viewModel: EnhanceViewModel,
    private val scale: Int,
    private val allFaces: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.enhance(scale)
        if (allFaces) {
            viewModel.onStateChanged(AllFacesState)
        }
    }
}

// Stand-in for the body of Coil's ImageLoader.executeBlocking (the loader executing the request) under the generated name the code calls.
@file:Suppress("UNUSED_PARAMETER")

package a7

import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.ImageResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class l_2(private val loader: ImageLoader, private val request: ImageRequest, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> ImageResult {
    override suspend fun invoke(scope: CoroutineScope): ImageResult = loader.execute(request)
}

package imageedit

import coil.request.ImageRequest
import coil.size.Precision
import kotlinx.coroutines.CoroutineScope

class ProcessInputJob(
    private val viewModel: EnhanceViewModel,
    private val path: String,
) {
    suspend operator fun CoroutineScope.invoke() {
        val processor = viewModel.imageProcessor
        // Builds a request for path and passes the processor's result to d_2.E.
        val request = ImageRequest.Builder(
            viewModel.context
        ).apply {
            data(path)
            allowHardware(false)
            precision(Precision.EXACT)
        }.build()
        com.bumptech.glide.d_2.E(a7.l_2(processor, request, null))
    }

}

package imageedit

import coil.request.ImageRequest
import coil.size.Precision
import kotlinx.coroutines.CoroutineScope
import coil.executeBlocking

class ProcessInputJob(
    private val viewModel: EnhanceViewModel,
    private val path: String,
) {
    suspend operator fun CoroutineScope.invoke() {
        val processor = viewModel.imageProcessor
        // Builds a request for path and runs it on the processor until it is done.
        val request = ImageRequest.Builder(
            viewModel.context
        ).apply {
            data(path)
            allowHardware(false)
            precision(Precision.EXACT)
        }.build()
        processor.executeBlocking(request)
    }

}

package imageedit

import kotlinx.coroutines.CoroutineScope

class ProcessInputJob(
    private val viewModel: EnhanceViewModel,
    private val path: String,
) {
    suspend operator fun CoroutineScope.invoke() {
        val processor = viewModel.imageProcessor
        // Builds a request for path and passes the processor's result to d_2.E.
        val request = l7.g_2(
            viewModel.context
        ).apply {
            this.c = path
            this.q = false
            L = 1
        }.a()
        com.bumptech.glide.d_2.E(a7.l_2(processor as a7.p_2, request, null))
    }

}

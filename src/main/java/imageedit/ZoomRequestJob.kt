package imageedit

import an.EditorRepository
import dm.ApiResponse
import yh.FormPartFactory

class ZoomRequestJob(
    private val viewModel: EnhanceViewModel,
    private val zoomScale: Int?,
    private val callback: ZoomCallback,
) {
    suspend operator fun invoke(): ApiResponse {
        // c_2.W() picks the endpoint: true calls enhanceImagePro, false calls enhanceImage. Both
        // get the same parts.
        val currentSubs = com.bumptech.glide.c_2.W()
        return with(viewModel.apiService) {
            val zoomPart =
                FormPartFactory.textPart("zoom_factor", zoomScale.toString())
            val basePart =
                com.bumptech.glide.f_2.b0(
                    EditorRepository.baseDirectory(),
                    "input_image"
                )
            if (currentSubs) {
                enhanceImagePro(zoomPart, basePart, callback)
            } else {
                enhanceImage(zoomPart, basePart, callback)
            }
        }
    }

}

/*
 * Sends the zoom factor and source file as multipart parts and returns the raw Retrofit response,
 * using enhanceImagePro when currentSubs is true and enhanceImage otherwise.
 */
package imageedit

import java.io.File
import retrofit2.Response
import okhttp3.MultipartBody.Part
import app.network.EnhanceRequest
import ixvelio.app.remove.network.model.EnhanceImageResponse

class ZoomRequestJob(
    private val viewModel: EnhanceViewModel,
    private val zoomScale: Int?,
    private val callback: EnhanceRequest,
) {
    suspend operator fun invoke(): Response<EnhanceImageResponse> {
        val currentSubs = com.bumptech.glide.c_2.W()
        return with(viewModel.apiService) {
            val zoomPart =
                Part.createFormData("zoom_factor", zoomScale.toString())
            val basePart =
                com.bumptech.glide.f_2.imagePart(
                    File(viewModel.sourceUrl),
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

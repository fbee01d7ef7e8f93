package service

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import api.ApiService
import app.network.IxveLioApi
import okhttp3.MultipartBody
import retrofit2.HttpException

/** The profile photo screen's API: the passport maker, which returns the photo made from an upload. */
class ProfilePhotoService(private val api: IxveLioApi) : ApiService {

    /**
     * The photo made from the uploaded one, or null when the answer holds no image. An HTTP error
     * or a network failure throws.
     */
    suspend fun process(part: MultipartBody.Part): Bitmap? {
        val response = api.makePassport(part)
        if (!response.isSuccessful) throw HttpException(response)
        val url = response.body()?.outputImage
        if (url.isNullOrEmpty()) return null
        val download = api.downloadFile(url)
        if (!download.isSuccessful) throw HttpException(download)
        return download.body()?.byteStream()?.use { BitmapFactory.decodeStream(it) }
    }
}

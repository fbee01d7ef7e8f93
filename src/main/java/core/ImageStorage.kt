package core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Size
import editor.EditorRepository
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

/**
 * The image holder of the profile photo screen: its image files in the app's storage, and the
 * photo read, sized and sent for processing.
 */
class ImageStorage(private val context: Context) : EditorRepository() {

    /** A new empty PNG file in the app's storage. */
    fun createImageFile(): File {
        val folder = File(context.filesDir, FOLDER).apply { mkdirs() }
        return File.createTempFile("profile_", ".png", folder)
    }

    /** The image's width and height, or null when it can't be read. */
    fun getImageSize(uri: Uri): Pair<Int, Int>? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        try {
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: IOException) {
            return null
        }
        return if (options.outWidth > 0 && options.outHeight > 0) Pair(options.outWidth, options.outHeight) else null
    }

    /** The image in the file at path; throws when it can't be decoded. */
    fun decodeBitmap(path: String): Bitmap =
        File(path).inputStream().use { BitmapFactory.decodeStream(it) } ?: throw IOException("Cannot decode image $path")

    /** The bitmap scaled to dimension ("WIDTHxHEIGHT" in pixels), or null when that can't be read. */
    fun resizeBitmap(bitmap: Bitmap, dimension: String): Bitmap? {
        val size = try {
            Size.parseSize(dimension)
        } catch (e: NumberFormatException) {
            return null
        }
        if (size.width <= 0 || size.height <= 0) return null
        return Bitmap.createScaledBitmap(bitmap, size.width, size.height, true)
    }

    /** The image at uri as the "image" part of an upload, copied to the cache first. */
    suspend fun createUploadPart(uri: Uri): MultipartBody.Part = withContext(Dispatchers.IO) {
        val file = File(context.cacheDir, "profile_upload")
        val input = context.contentResolver.openInputStream(uri) ?: throw IOException("Cannot read $uri")
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        com.bumptech.glide.f_2.imagePart(file, "image")
    }

    private companion object {
        const val FOLDER = "profile_photo"
    }
}

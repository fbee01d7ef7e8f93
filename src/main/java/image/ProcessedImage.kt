package image

import android.net.Uri

/**
 * A saved result: where it was written and the image id it came from.
 */
data class ProcessedImage(val uri: Uri, val imageId: String)

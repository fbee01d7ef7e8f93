package erase

import android.graphics.Bitmap
import ixvelio.app.remove.network.model.EraseObjectResponse

/**
 * An applied erase: the server's answer, the result image, and the ids of the objects removed.
 */
class EraseResult(val response: EraseObjectResponse, val bitmap: Bitmap?, val objects: List<String>)

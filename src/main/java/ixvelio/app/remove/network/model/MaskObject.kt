package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

/**
 * A detected object chosen for removal, sent back to the server by its id.
 */
data class MaskObject(
    @SerializedName("object_id")
    val objectId: String,
)

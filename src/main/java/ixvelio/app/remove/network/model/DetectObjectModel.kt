package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

/**
 * An object the scan found: its id, label and mask image.
 */
data class DetectObjectModel(
    @SerializedName("object_id")
    val objectId: String = "",
    @SerializedName("label")
    val label: String = "",
    @SerializedName("mask")
    val mask: String? = null,
)

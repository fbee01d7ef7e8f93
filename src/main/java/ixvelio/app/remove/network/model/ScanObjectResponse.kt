package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Missing ids and objects default to empty; suggestObjectIds alone defaults to null.
 */
data class ScanObjectResponse(
    @b_2("event_id")
    val eventId: String = "",
    @b_2("session_id")
    val sessionId: String = "",
    @b_2("detected_objects")
    val objects: List<DetectObjectModel> = listOf(),
    @b_2("suggest_object_ids")
    val suggestObjectIds: List<String>? = null,
)

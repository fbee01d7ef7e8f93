package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Nullable flags distinguish an unreported value from false; sessionId and mask are required.
 */
data class TextDetectionResponse(
    @b_2("session_id")
    val sessionId: String,
    @b_2("event_id")
    val eventId: String?,
    @b_2("mask")
    val mask: String,
    @b_2("having_text")
    val havingText: Boolean?,
    @b_2("having_wire")
    val havingWire: Boolean?,
)

package model

/**
 * One applied removal: the result image and mask, the session and result session, the image id,
 * the ids of the objects it removed, and its flags.
 */
data class EditEntry(
    val imageUrl: String?,
    val maskUrl: String?,
    val sessionId: String,
    val resultUrl: String?,
    val imageId: String?,
    val objectIds: List<String>,
    val isOriginal: Boolean,
    val isAdded: Boolean,
    val firstOption: Boolean,
) {
    /** The removed objects, as one name. */
    val objectName: String get() = objectIds.joinToString(",")
}

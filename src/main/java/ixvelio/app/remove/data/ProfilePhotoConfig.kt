package ixvelio.app.remove.data

/** What the profile photo screen offers: the print sizes of the photo and the background colours. */
object ProfilePhotoConfig {

    val ratios = listOf(
        ProfilePhotoRatio(3.5f, 4.5f, "cm", "3.5 x 4.5 cm"),
        ProfilePhotoRatio(2f, 2f, "in", "2 x 2 in"),
        ProfilePhotoRatio(3f, 4f, "cm", "3 x 4 cm"),
        ProfilePhotoRatio(4f, 6f, "cm", "4 x 6 cm"),
        ProfilePhotoRatio(5f, 5f, "cm", "5 x 5 cm"),
    )

    /** As Color.parseColor reads them. */
    val colors = listOf("#FFFFFF", "#E0E0E0", "#8FC1F0", "#1E6FD9", "#D32F2F")

    /** A print size: width and height in unit ("cm" or "in"), and its label. */
    data class ProfilePhotoRatio(val width: Float, val height: Float, val unit: String, val text: String)
}

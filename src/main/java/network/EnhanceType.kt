package network

/**
 * What the enhance screen is busy with: enhancing the image, or finishing (saving) it.
 */
enum class EnhanceType {
    ENHANCE,
    FINISH,
}

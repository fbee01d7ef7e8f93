package face

/**
 * Which faces a chosen variant goes to: all of them, or one.
 */
interface FaceSelection

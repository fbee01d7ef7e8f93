package zh

/**
 * A face whose chosen variant is to be put into the image.
 */
interface FaceRequest

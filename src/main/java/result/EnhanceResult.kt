package result

import ixvelio.app.remove.network.model.EnhanceImageResponse

/**
 * The backend's answer to the latest enhancement.
 */
typealias EnhanceResult = EnhanceImageResponse

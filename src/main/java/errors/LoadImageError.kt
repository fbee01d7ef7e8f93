package errors

import editactions.EditAction

/**
 * The photo to edit could not be read.
 */
object LoadImageError : EditAction()

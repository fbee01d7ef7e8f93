package ixvelio.app.remove.screen.profilephoto

import android.net.Uri
import dn.ScreenEvent
import ixvelio.app.remove.data.ProfilePhotoConfig

/** What a written photo is for: nothing yet, kept in the app's storage, or shared. */
enum class SaveAction { NONE, SAVE, SHARE }

/** Where the photo is pinned in its frame when it does not fill it. */
enum class ImageAlignment { TOP, BOTTOM }

/** How the photo is composed: background colour (as Color.parseColor reads it), frame size and alignment. */
data class PhotoInfo(
    val colorValue: String,
    val ratioValue: ProfilePhotoConfig.ProfilePhotoRatio,
    val imageAlignment: ImageAlignment,
)

/** The photo the screen works on, and its width over height (null when unknown). */
data class SourceState(val uri: Uri?, val ratio: Float?)

/** A composed photo written to uri, what it was composed from, and what it was written for. */
data class SaveState(val uri: Uri?, val photoInfo: PhotoInfo?, val action: SaveAction)

/** Asks the profile photo screen to process its photo again. */
object RetryEffect : ScreenEvent

/** Asks the profile photo screen to close. */
object ExitEffect : ScreenEvent

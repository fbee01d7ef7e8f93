package engine

import dn.ScreenEvent

/** Send the photo for background removal (again). */
object LoadImageEvent : ScreenEvent

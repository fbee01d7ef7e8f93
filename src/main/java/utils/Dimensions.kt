package utils

import android.content.res.Resources
import kotlin.math.roundToInt

/** This many dp in pixels on the device's screen. */
val Float.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

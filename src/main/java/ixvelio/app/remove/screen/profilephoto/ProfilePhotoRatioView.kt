/*
 * A centred text chip with 12 dp of side padding and no vertical padding. It holds the ratio, its
 * selected flag and the click listener as plain fields and does not apply them itself.
 */
package ixvelio.app.remove.screen.profilephoto

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import ixvelio.app.remove.data.ProfilePhotoConfig
import utils.dpToPx

/** One print-size chip; ProfilePhotoRatioModel sets its text, colour and listener from these fields. */
class ProfilePhotoRatioView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    var clickListener: WrappedEpoxyModelClickListener<*, *>? = null

    var itemSelected: Boolean = false

    var item: ProfilePhotoConfig.ProfilePhotoRatio? = null

    init {
        gravity = Gravity.CENTER
        // dpToPx turns the padding into the pixel count that setPadding needs.
        val padding = 12.0f.dpToPx
        setPadding(padding, 0, padding, 0)
    }
}

/*
 * Draws one colour swatch for ProfilePhotoColorEpoxyController without a layout file. buildView
 * makes a bare 36 dp View, bind paints it from the model's fields and attaches the click, and
 * unbind detaches it. equals and hashCode include the colour and the selection, so Epoxy rebinds a
 * swatch when either one changes.
 */
package ixvelio.app.remove.screen.profilephoto

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModel
import ixvelio.app.remove.R
import utils.dpToPx

/**
 * Epoxy model for one background colour swatch: a round spot of the colour, with a thick blue ring
 * when selected and a thin grey one otherwise. The view is built in code.
 */
class ProfilePhotoColorModel(
    private val color: String,
    private val selected: Boolean,
    private val onClick: () -> Unit,
) : EpoxyModel<View>() {

    override fun buildView(parent: ViewGroup): View {
        val view = View(parent.context)
        val size = 36.0f.dpToPx
        view.layoutParams = ViewGroup.MarginLayoutParams(size, size)
        return view
    }

    override fun bind(view: View) {
        // The ring's colour and width (3 dp against 1 dp) both follow selected, so a tap that
        // rebuilds the models moves the highlight.
        val ring = if (selected) R.color.blue_500 else R.color.ink500
        val spot = GradientDrawable()
        spot.shape = GradientDrawable.OVAL
        // Color.parseColor throws IllegalArgumentException for a string it can't read.
        spot.setColor(Color.parseColor(color))
        spot.setStroke((if (selected) 3.0f else 1.0f).dpToPx, ContextCompat.getColor(view.context, ring))
        view.background = spot
        view.isSelected = selected
        view.setOnClickListener { onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("The view is built in code.")
    }

    /**
     * This is a fixed value because the default view type would come from the layout, which this
     * model does not have.
     */
    override fun getViewType(): Int = 0

    override fun equals(other: Any?): Boolean = other is ProfilePhotoColorModel && super.equals(other) &&
        color == other.color && selected == other.selected

    override fun hashCode(): Int = 31 * (31 * super.hashCode() + color.hashCode()) + selected.hashCode()
}

/*
 * Describes one ratio chip for the ratio list. Setting item marks bit 0 of assignedAttributes, and
 * addTo refuses a model without it. bind copies item, selection and listener onto the view; the
 * diffing overload copies only the values that changed. handlePostBind then turns those view
 * fields into text, selection state, text colour, click handling and a fixed height. equals and
 * hashCode cover the same three values, with the listener compared only by presence, so the list
 * redraws a chip when one of them changes.
 */
package ixvelio.app.remove.screen.profilephoto

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.WrappedEpoxyModelClickListener

import java.util.BitSet

import ixvelio.app.remove.R
import ixvelio.app.remove.data.ProfilePhotoConfig

import utils.dpToPx

class ProfilePhotoRatioModel : EpoxyModel<ProfilePhotoRatioView>(), GeneratedModel<ProfilePhotoRatioView> {

    var item: ProfilePhotoConfig.ProfilePhotoRatio? = null
        set(value) {
            // Any assignment marks the bit, including null.
            assignedAttributes.set(0)
            field = value
        }

    /**
     * Bit 0 records that item was assigned.
     */
    val assignedAttributes = BitSet(3)

    var itemSelected: Boolean = false

    var clickListener: WrappedEpoxyModelClickListener<*, *>? = null

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
        if (!assignedAttributes.get(0)) {
            throw IllegalStateException("A value is required for setItem")
        }
    }

    override fun bind(view: ProfilePhotoRatioView) {
        view.clickListener = clickListener
        view.itemSelected = itemSelected
        view.item = item
    }

    override fun bind(view: ProfilePhotoRatioView, previouslyBoundModel: EpoxyModel<*>) {
        if (previouslyBoundModel !is ProfilePhotoRatioModel) {
            bind(view)
            return
        }
        // The listener is compared only by presence, matching equals and hashCode.
        if ((clickListener == null) != (previouslyBoundModel.clickListener == null)) {
            view.clickListener = clickListener
        }
        if (itemSelected != previouslyBoundModel.itemSelected) {
            view.itemSelected = itemSelected
        }
        // The item is compared with equals, so an equal new instance does not reset the view.
        if (item != previouslyBoundModel.item) {
            view.item = item
        }
    }

    override fun buildView(parent: ViewGroup): View {
        val view = ProfilePhotoRatioView(parent.context, null)
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProfilePhotoRatioModel) return false
        if (!super.equals(other)) return false
        if (item != other.item) return false
        if (itemSelected != other.itemSelected) return false
        return (clickListener == null) == (other.clickListener == null)
    }

    override fun getDefaultLayout(): Int {
        // Views come from buildView, so there is no layout id to return.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    /**
     * Returning the total span count makes each chip fill a whole row in a grid.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

    override fun getViewType(): Int = 0

    override fun handlePostBind(view: ProfilePhotoRatioView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
        // Reads the fields that bind stored on the view, so it depends on bind running before it
        // for the same view.
        view.isSelected = view.itemSelected
        view.text = view.item!!.text
        view.setOnClickListener(view.clickListener)

        // The selected chip uses blue_500 and the others ink500.
        val textColor = if (view.itemSelected) R.color.blue_500 else R.color.ink500
        view.setTextColor(ContextCompat.getColor(view.context, textColor))

        val layoutParams = view.layoutParams as ViewGroup.LayoutParams
        // The height is fixed at 36 dp, converted to pixels, while the width stays wrap_content
        // from buildView.
        layoutParams.height = 36.0f.dpToPx
        view.layoutParams = layoutParams
    }

    override fun handlePreBind(holder: EpoxyViewHolder, view: ProfilePhotoRatioView, position: Int) {
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.",
            position
        )
    }

    override fun hashCode(): Int {
        // The four unused model listeners each contribute 0
        var result = super.hashCode() * 31 * 31 * 31 * 31 * 31
        result += item?.hashCode() ?: 0
        result = 31 * result + if (itemSelected) 1 else 0
        result = 31 * result + if (clickListener != null) 1 else 0
        return result
    }

    override fun id(id: Long): ProfilePhotoRatioModel {
        super.id(id)
        return this
    }

    override fun toString(): String {
        return "ProfilePhotoRatioViewModel_{item_ProfilePhotoRatio=" + item + ", itemSelected_Boolean=" + itemSelected +
            ", clickListener_OnClickListener=" + clickListener + "}" + super.toString()
    }

    override fun unbind(view: ProfilePhotoRatioView) {
        // Clears the stored listener so a recycled view keeps no reference to this model's
        // listener.
        view.clickListener = null
    }
}

@file:Suppress("UNCHECKED_CAST")

package ixvelio.app.remove.screen.skywizard

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import ixvelio.app.remove.data.PhotoBackground
import kotlin.properties.ReadWriteProperty

/**
 * The sky background list: a tile for each background, the shown sky's tile selected and the one
 * being fetched spinning. Tiles take taps (handed on by index) only while enabled. Each change
 * builds the list again.
 */
class SkyBackgroundSelectionController(private val onClick: (Int) -> Unit) : EpoxyController() {
    var backgrounds: List<PhotoBackground> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }
    var shownUrl: String? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var loadingUrl: String? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var enabled: Boolean by (RequestBuildOnChange(false, this, 0) as ReadWriteProperty<Any?, Boolean>)
    private val tapListener = OnModelClickListener<SkyBackgroundItemViewModel, SkyBackgroundItemView> { _, _, _, position ->
        onClick(position)
    }

    override fun buildModels() {
        backgrounds.forEachIndexed { index, background ->
            val model = SkyBackgroundItemViewModel()
            model.id(index.toLong())
            model.photoBackground = background
            // addTo checks flag 0 for the photoBackground.
            model.assignedFlags.set(0)
            model.itemSelected = background.imageUrl == shownUrl
            model.loading = background.imageUrl == loadingUrl
            model.clickListener = if (enabled) WrappedEpoxyModelClickListener(tapListener) else null
            model.addTo(this)
        }
    }
}

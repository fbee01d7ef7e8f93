/*
 * Builds one ProfilePhotoRatioModel per configured ratio, keyed by its text, and keeps which ratio
 * is selected. A tap stores the ratio, rebuilds so that only it shows as selected, then calls
 * onSelect. The first ratio, selected at the start, is never passed to onSelect.
 */
package ixvelio.app.remove.screen.profilephoto

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import ixvelio.app.remove.data.ProfilePhotoConfig

/** The print-size chips: the first is selected at the start, and a tap selects one and hands it to onSelect. */
class ProfilePhotoRatioEpoxyController(
    private val onSelect: (ProfilePhotoConfig.ProfilePhotoRatio) -> Unit,
) : EpoxyController() {

    /**
     * first() throws NoSuchElementException when ratios is empty, so the controller needs at least
     * one ratio.
     */
    var selectedItem: ProfilePhotoConfig.ProfilePhotoRatio? = ProfilePhotoConfig.ratios.first()
        private set

    init {
        requestModelBuild()
    }

    override fun buildModels() {
        for (ratio in ProfilePhotoConfig.ratios) {
            val model = ProfilePhotoRatioModel()
            model.id(ratio.text)
            model.item = ratio
            model.itemSelected = ratio == selectedItem
            val onClick = OnModelClickListener<ProfilePhotoRatioModel, ProfilePhotoRatioView> { _, _, _, _ ->
                selectedItem = ratio
                requestModelBuild()
                onSelect(ratio)
            }
            model.clickListener = WrappedEpoxyModelClickListener(onClick)
            model.addTo(this)
        }
    }
}

package ixvelio.app.remove.screen.profilephoto

import com.airbnb.epoxy.EpoxyController
import ixvelio.app.remove.data.ProfilePhotoConfig

/** The background colour swatches; the first is selected at the start, and a tap selects one. */
class ProfilePhotoColorEpoxyController : EpoxyController() {

    var selectedItem: String? = ProfilePhotoConfig.colors.first()
        private set

    init {
        requestModelBuild()
    }

    override fun buildModels() {
        for (color in ProfilePhotoConfig.colors) {
            ProfilePhotoColorModel(color, color == selectedItem) {
                selectedItem = color
                requestModelBuild()
            }.id(color).addTo(this)
        }
    }
}

package ixvelio.app.remove.screen.removebg.crop;

import androidx.lifecycle.ViewModel;

/**
 * The remove-background crop step's view model, a factory in the Koin view-model module
 * (ScreenBinder id 26); that screen is not in the project, so it holds nothing yet.
 */
public final class CropViewModel extends ViewModel {
}

package settings;

import androidx.lifecycle.ViewModel;

/**
 * The settings screen's view model, a factory in the Koin view-model module (ScreenBinder id 26);
 * that screen is not in the project, so it holds nothing yet.
 */
public final class SettingsViewModel extends ViewModel {
}

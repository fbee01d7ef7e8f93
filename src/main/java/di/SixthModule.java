package di;

import app.ui.binding.ScreenBinder;
import org.koin.core.module.Module;

/**
 * The Koin module with the screens' view models and the edit history, filled by ScreenBinder id 26;
 * the app's Koin start loads it.
 */
public final class SixthModule {
    public static final Module module = new Module(false);

    static {
        ScreenBinder.REGISTER_VIEW_MODELS.invoke(module);
    }

    private SixthModule() {}
}

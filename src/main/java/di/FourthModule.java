package di;

import app.ui.binding.ScreenBinder;
import org.koin.core.module.Module;

/**
 * The Koin module with the repositories, the config and billing, filled by ScreenBinder id 24; the
 * app's Koin start loads it.
 */
public final class FourthModule {
    public static final Module module = new Module(false);

    static {
        ScreenBinder.REGISTER_REPOSITORIES.invoke(module);
    }

    private FourthModule() {}
}

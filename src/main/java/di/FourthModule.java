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
        ScreenBinder.BIND_NETWORK_ENTRY.invoke(module);
    }

    private FourthModule() {}
}

package di;

import app.ui.binding.ScreenBinder;
import org.koin.core.module.Module;

/**
 * The Koin module with the network monitor and ServiceHolder, filled by ScreenBinder id 21; the
 * app's Koin start loads it.
 */
public final class FirstModule {
    public static final Module module = new Module(false);

    static {
        ScreenBinder.REGISTER_MONITOR_AND_HOLDER.invoke(module);
    }

    private FirstModule() {}
}

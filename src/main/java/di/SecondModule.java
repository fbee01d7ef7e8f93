package di;

import app.ui.binding.ScreenBinder;
import org.koin.core.module.Module;

/**
 * The Koin module with the network: the HTTP clients, their cache, interceptors and token provider,
 * the integrity API and the image loader, filled by ScreenBinder id 22; the app's Koin start loads
 * it.
 */
public final class SecondModule {
    public static final Module module = new Module(false);

    static {
        ScreenBinder.REGISTER_NETWORK.invoke(module);
    }

    private SecondModule() {}
}

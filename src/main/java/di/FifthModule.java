package di;

import app.ui.binding.ScreenBinder;
import org.koin.core.module.Module;

/**
 * The Koin module with the backend APIs made from the Retrofit, filled by ScreenBinder id 25; the
 * app's Koin start loads it.
 */
public final class FifthModule {
    public static final Module module = new Module(false);

    static {
        ScreenBinder.REGISTER_APIS.invoke(module);
    }

    private FifthModule() {}
}

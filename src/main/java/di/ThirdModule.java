package di;

import app.ui.binding.ScreenBinder;
import org.koin.core.module.Module;

/**
 * The Koin module with Gson, its converter, the backend Retrofit and the NTP clock, filled by
 * ScreenBinder id 23; the app's Koin start loads it.
 */
public final class ThirdModule {
    public static final Module module = new Module(false);

    static {
        ScreenBinder.REGISTER_RETROFIT.invoke(module);
    }

    private ThirdModule() {}
}

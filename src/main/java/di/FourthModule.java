package di;

import app.ui.binding.ScreenBinder;

/**
 * The Koin module with the repositories, the config and billing, filled by ScreenBinder id 24; the
 * app's Koin start loads it.
 */
public final class FourthModule {
    public static final wl.a_2 module = new wl.a_2(false);

    static {
        ScreenBinder.BIND_NETWORK_ENTRY.invoke(module);
    }

    private FourthModule() {}
}

package di;

import app.ui.binding.ScreenBinder;

/**
 * The Koin module with the network monitor and ServiceHolder, filled by ScreenBinder id 21; the
 * app's Koin start loads it.
 */
public final class FirstModule {
    public static final wl.a_2 module = new wl.a_2(false);

    static {
        ScreenBinder.BIND_EXPORT_ENTRY.invoke(module);
    }

    private FirstModule() {}
}

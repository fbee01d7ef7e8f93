package di;

import app.ui.binding.ScreenBinder;

/**
 * The Koin module with the backend APIs made from the Retrofit, filled by ScreenBinder id 25; the
 * app's Koin start loads it.
 */
public final class FifthModule {
    public static final wl.a_2 module = new wl.a_2(false);

    static {
        ScreenBinder.BIND_TEXT_ENTRY.invoke(module);
    }

    private FifthModule() {}
}

package di;

import app.ui.binding.ScreenBinder;

/**
 * The Koin module with the screens' view models and the edit history, filled by ScreenBinder id 26;
 * the app's Koin start loads it.
 */
public final class SixthModule {
    public static final wl.a_2 module = new wl.a_2(false);

    static {
        ScreenBinder.BIND_ANIME_ENTRY.invoke(module);
    }

    private SixthModule() {}
}

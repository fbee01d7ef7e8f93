package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and state: one SharedPreferences file, opened with the application
 * context that the application hands in at start.
 */
public final class Preferences {
    private static Context appContext;

    private Preferences() {}

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static SharedPreferences getPrefs() {
        return appContext.getSharedPreferences(appContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defaultValue, SharedPreferences prefs) {
        return prefs.getBoolean(key, defaultValue);
    }

    /** The stored text, or null when the key was never written. */
    public static String getString(SharedPreferences prefs, String key) {
        return prefs.getString(key, null);
    }
}

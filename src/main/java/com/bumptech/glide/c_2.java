package com.bumptech.glide;

import android.content.SharedPreferences;

/**
 * The app's shared helpers that live under this name; the preference ones hand on to
 * {@link Preferences}.
 */
public final class c_2 {
    private c_2() {}

    public static SharedPreferences K() {
        return Preferences.getPrefs();
    }

    public static boolean L(String key, boolean defaultValue, SharedPreferences prefs) {
        return Preferences.getBoolean(key, defaultValue, prefs);
    }

    public static String T(SharedPreferences prefs, String key) {
        return Preferences.getString(prefs, key);
    }
}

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

    public static Context getContext() {
        return appContext;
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

    public static void putBoolean(String key, boolean value, SharedPreferences prefs) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void putLong(long value, SharedPreferences prefs, String key) {
        prefs.edit().putLong(key, value).apply();
    }

    public static long getLong(SharedPreferences prefs, String key) {
        return prefs.getLong(key, 0L);
    }

    public static int getInt(SharedPreferences prefs, String key) {
        return prefs.getInt(key, 0);
    }

    public static void putInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /** Saves made without premium; the ads are shown from a number of them on. */
    public static int getFreeSaveCount() {
        return getInt(getPrefs(), "FREE_SAVE_COUNT");
    }

    public static void setFreeSaveCount(int count) {
        putInt(getPrefs(), "FREE_SAVE_COUNT", count);
    }

    /**
     * Premium while a stored purchase is a lifetime one or its subscription has not yet expired.
     * The billing result is the only writer of these keys.
     */
    public static boolean isPremium() {
        SharedPreferences prefs = getPrefs();
        String productId = prefs.getString("PRODUCT_ID", "");
        if (productId == null || productId.isEmpty()) {
            return false;
        }
        return prefs.getBoolean("IS_LIFETIME", false) || prefs.getLong("SUBSCRIPTION_EXPIRED_AT", 0L) > System.currentTimeMillis();
    }
}

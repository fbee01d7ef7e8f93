/*
 * Static pass-throughs to Preferences, plus one view model helper. Each method hands its arguments
 * on unchanged and in the same order. The class keeps no state. Preferences.init must have run
 * first, or the calls that open the file themselves (K, S, s0, W, r0) fail on the null context.
 */
package com.bumptech.glide;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * The app's shared helpers that live under this name; the preference ones hand on to
 * {@link Preferences}.
 */
public final class c_2 {
    private c_2() {}

    public static SharedPreferences K() {
        return Preferences.getPrefs();
    }

    /**
     * Key comes first for the boolean pair L and n0, but prefs comes first for the string and int
     * wrappers, so follow each wrapper's own order.
     */
    public static boolean L(String key, boolean defaultValue, SharedPreferences prefs) {
        return Preferences.getBoolean(key, defaultValue, prefs);
    }

    public static String T(SharedPreferences prefs, String key) {
        return Preferences.getString(prefs, key);
    }

    public static void n0(String key, boolean value, SharedPreferences prefs) {
        Preferences.putBoolean(key, value, prefs);
    }

    public static void p0(SharedPreferences prefs, String key, String value) {
        Preferences.putString(prefs, key, value);
    }

    /**
     * Value comes first and key last here, unlike every other setter in this class.
     */
    public static void m0(long value, SharedPreferences prefs, String key) {
        Preferences.putLong(value, prefs, key);
    }

    /**
     * A key never written reads as 0, and likewise for P with longs.
     */
    public static int O(SharedPreferences prefs, String key) {
        return Preferences.getInt(prefs, key);
    }

    public static long P(SharedPreferences prefs, String key) {
        return Preferences.getLong(prefs, key);
    }

    public static void o0(SharedPreferences prefs, String key, int value) {
        Preferences.putInt(prefs, key, value);
    }

    public static int S() {
        return Preferences.getFreeSaveCount();
    }

    public static void s0(int count) {
        Preferences.setFreeSaveCount(count);
    }

    /**
     * False when no product id is stored. Otherwise true for a lifetime purchase, or while the
     * stored expiry is still ahead of the current time.
     */
    public static boolean W() {
        return Preferences.isPremium();
    }

    /** Stores the install referrer ("" when there is none). */
    public static void r0(String referrer) {
        Preferences.putString(Preferences.getPrefs(), "INSTALL_REFERRER", referrer);
    }

    /**
     * Boxes the flag; Boolean.valueOf hands back the shared TRUE or FALSE instance.
     */
    public static Boolean t0(boolean value) {
        return Boolean.valueOf(value);
    }

    /** The view model's coroutine scope (viewModelScope). */
    public static CoroutineScope U(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}

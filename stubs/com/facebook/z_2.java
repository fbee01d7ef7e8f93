// Stand-in for Kronos' SharedPreferences sync-response cache under the generated name the code calls.
package com.facebook;

import android.content.SharedPreferences;

import com.lyft.kronos.internal.SharedPreferenceSyncResponseCache;

public final class z_2 {
    public final SharedPreferenceSyncResponseCache cache;

    public z_2(SharedPreferences preferences) {
        this.cache = new SharedPreferenceSyncResponseCache(preferences);
    }
}

package editor

import androidx.datastore.preferences.core.edit
import datastore.dataStore
import ixvelio.app.remove.util.LOADING_SHOWN_KEY

/**
 * Stores that the loading screen has been shown.
 */

internal suspend fun delayedInit() {
    // Once this flag is true, scanObjects computes shouldShowLoading as false.
    com.bumptech.glide.Preferences.getContext().dataStore.edit { preferences ->
        preferences[LOADING_SHOWN_KEY] = true
    }
}

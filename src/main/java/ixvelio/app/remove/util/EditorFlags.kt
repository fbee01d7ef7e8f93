package ixvelio.app.remove.util

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.bumptech.glide.Preferences
import datastore.dataStore
import kotlinx.coroutines.CoroutineScope

/** Set once the scan's loading screen has been shown. */
val LOADING_SHOWN_KEY = booleanPreferencesKey("LOADING_SHOWN")

/** Set once super erase has been unlocked. */
val SUPER_ERASE_UNLOCKED_KEY = booleanPreferencesKey("SUPER_ERASE_UNLOCKED")

/** Stores the super-erase unlocked flag. */
class SetFlagCoroutine(private val value: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Preferences.getContext().dataStore.edit { it[SUPER_ERASE_UNLOCKED_KEY] = value }
    }
}

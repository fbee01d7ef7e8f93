package billing

import android.content.Context
import android.content.SharedPreferences
import com.bumptech.glide.Preferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Whether the user is premium, as the stored purchase says: now, and again each time the stored
 * purchase changes.
 */
class PremiumUserHelper private constructor(private val prefs: SharedPreferences) {

    fun billingState(): Flow<Boolean> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(Preferences.isPremium()) }
        trySend(Preferences.isPremium())
        prefs.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): PremiumUserHelper = PremiumUserHelper(Preferences.getPrefs())
    }
}

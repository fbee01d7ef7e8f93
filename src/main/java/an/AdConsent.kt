package an

import com.bumptech.glide.Preferences

/**
 * The user's consent to ads, as stored in the app's preferences. Until something records it, no
 * consent has been given.
 */
object AdConsent {
    const val KEY = "AD_CONSENT_GIVEN"

    fun isConsentGiven(): Boolean = Preferences.getBoolean(KEY, false, Preferences.getPrefs())
}

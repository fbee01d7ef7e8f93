package ixvelio.app.remove.ads

import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * When a placement starts showing ads to a free user: after a number of sessions, after a time
 * since the app was opened, or after a number of saves. A rule that is not set is null.
 */
class AdConfig(
    val numberSessionFreeAds: Long?,
    val freeAdsTimeMs: Long?,
    val numberSaveFreeAds: Long?
) {
    companion object {
        /**
         * The rules per placement from the remote config's JSON object, for example
         * {"INT_Remove_Objects": {"numberSessionFreeAds": 3}}. No config gives no rules.
         */
        @JvmStatic
        fun parse(json: String?): Map<String, AdConfig> {
            val configs = HashMap<String, AdConfig>()
            if (json.isNullOrEmpty()) {
                return configs
            }
            try {
                val root = JSONObject(json)
                for (placement in root.keys()) {
                    val rule = root.getJSONObject(placement)
                    configs[placement] = AdConfig(
                        rule.longOrNull("numberSessionFreeAds"),
                        rule.longOrNull("freeAdsTimeMs"),
                        rule.longOrNull("numberSaveFreeAds")
                    )
                }
            } catch (e: JSONException) {
                Timber.e(e)
            }
            return configs
        }

        private fun JSONObject.longOrNull(key: String): Long? = if (has(key)) getLong(key) else null
    }
}

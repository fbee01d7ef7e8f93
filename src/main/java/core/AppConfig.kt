package core

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.ConfigRepository
import ixvelio.app.remove.R

/** The remote configuration's switches for the profile photo screen, with their defaults. */
object AppConfig {

    /** The remote configuration's values. */
    @JvmStatic
    fun config(): ConfigRepository = ConfigRepository.getConfig()

    /**
     * Whether Save and Share on the profile photo screen ask for a rewarded ad first; on unless the
     * config turns it off.
     */
    fun isRewardAdEnabled(): Boolean = ConfigRepository.getConfig().rewardAdEnabled ?: true

    fun passportSetting(): PassportSetting = PassportSetting(ConfigRepository.getConfig().passportDimension)

    /**
     * Fetches and activates the remote config and hands its values to ConfigRepository; a value the
     * server doesn't set is its default from res/xml/remote_config_defaults.xml. An empty passport
     * dimension stays null, so the frame's print size is used.
     */
    fun fetchRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate()
        val config = ConfigRepository.getConfig()
        config.dailyLimitUsage = remoteConfig.getString("daily_limit_usage")
        config.adConfigs = remoteConfig.getString("ad_configs")
        config.rewardAdEnabled = remoteConfig.getBoolean("reward_ad_enabled")
        config.passportDimension = remoteConfig.getString("passport_dimension").ifEmpty { null }
        config.jwtDurationInMinutes = remoteConfig.getLong("jwt_duration_in_minutes").toInt()
    }

    /**
     * How a profile photo is exported: dimension is its size in pixels as "WIDTHxHEIGHT", or null
     * for the frame's print size.
     */
    class PassportSetting(val dimension: String?)
}

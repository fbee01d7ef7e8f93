package core

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.ConfigRepository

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

    /** Fetches and activates the remote config and hands its values to ConfigRepository. */
    fun fetchRemoteConfig() {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        applyRemoteConfig()
    }

    /**
     * Hands the remote config's values to ConfigRepository; the application sets the defaults
     * (res/xml/remote_config_defaults.xml) and applies them at start, so they are in force until a
     * fetch replaces them. An empty passport dimension stays null, so the frame's print size is used.
     */
    fun applyRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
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

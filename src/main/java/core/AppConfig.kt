package core

import config.ConfigRepository

/** The remote configuration's switches for the profile photo screen, with their defaults. */
object AppConfig {

    /**
     * Whether Save and Share on the profile photo screen ask for a rewarded ad first; on unless the
     * config turns it off.
     */
    fun isRewardAdEnabled(): Boolean = ConfigRepository.getConfig().rewardAdEnabled ?: true

    fun passportSetting(): PassportSetting = PassportSetting(ConfigRepository.getConfig().passportDimension)

    /**
     * How a profile photo is exported: dimension is its size in pixels as "WIDTHxHEIGHT", or null
     * for the frame's print size.
     */
    class PassportSetting(val dimension: String?)
}

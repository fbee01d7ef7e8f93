package config;

/**
 * The values the app reads from its remote configuration: its defaults from the application's
 * start, until a fetch replaces them. A value never set is null, and callers use their own default.
 */
public final class ConfigRepository {
    private static final ConfigRepository config = new ConfigRepository();

    private Integer jwtDurationInMinutes;
    private String dailyLimitUsage;
    private String adConfigs;
    private Boolean rewardAdEnabled;
    private String passportDimension;
    private Long requestTimeoutInSecond;

    public static ConfigRepository getConfig() {
        return config;
    }

    public Integer getJwtDurationInMinutes() {
        return jwtDurationInMinutes;
    }

    /** The connect, read and write timeout of the HTTP clients, in seconds. */
    public Long getRequestTimeoutInSecond() {
        return requestTimeoutInSecond;
    }

    public void setJwtDurationInMinutes(Integer minutes) {
        this.jwtDurationInMinutes = minutes;
    }

    /** The daily limits per feature, as the remote config's JSON text. */
    public String getDailyLimitUsage() {
        return dailyLimitUsage;
    }

    public void setDailyLimitUsage(String json) {
        this.dailyLimitUsage = json;
    }

    /** The ad rules per placement, as the remote config's JSON text. */
    public String getAdConfigs() {
        return adConfigs;
    }

    public void setAdConfigs(String json) {
        this.adConfigs = json;
    }

    /** Whether the profile photo screen asks for a rewarded ad before Save and Share. */
    public Boolean getRewardAdEnabled() {
        return rewardAdEnabled;
    }

    public void setRewardAdEnabled(Boolean enabled) {
        this.rewardAdEnabled = enabled;
    }

    /** The export size of a profile photo in pixels, as "WIDTHxHEIGHT". */
    public String getPassportDimension() {
        return passportDimension;
    }

    public void setPassportDimension(String dimension) {
        this.passportDimension = dimension;
    }
}

package config;

/**
 * The values the app reads from its remote configuration. A value that was never fetched is null,
 * and callers use their own default.
 */
public final class ConfigRepository {
    private static final ConfigRepository config = new ConfigRepository();

    private Integer jwtDurationInMinutes;

    public static ConfigRepository getConfig() {
        return config;
    }

    public Integer getJwtDurationInMinutes() {
        return jwtDurationInMinutes;
    }
}

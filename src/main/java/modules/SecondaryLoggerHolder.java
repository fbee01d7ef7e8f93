package modules;

/**
 * The Retrofit module (Gson, its converter, Retrofit and the NTP clock), under the name
 * ServiceDefinitions reads.
 */
public final class SecondaryLoggerHolder {
    public static final wl.a_2 logger = di.ThirdModule.module;

    private SecondaryLoggerHolder() {}
}

package modules;

import org.koin.core.module.Module;

/**
 * The Retrofit module (Gson, its converter, Retrofit and the NTP clock), under the name
 * ServiceDefinitions reads.
 */
public final class SecondaryLoggerHolder {
    public static final Module logger = di.ThirdModule.module;

    private SecondaryLoggerHolder() {}
}

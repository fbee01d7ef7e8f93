package modules;

import org.koin.core.module.Module;

/**
 * The network module (the OkHttp clients and their parts), under the name ServiceDefinitions reads.
 */
public final class LoggerHolder {
    public static final Module logger = di.SecondModule.module;

    private LoggerHolder() {}
}

package modules;

/**
 * The network module (the OkHttp clients and their parts), under the name ServiceDefinitions reads.
 */
public final class LoggerHolder {
    public static final wl.a_2 logger = di.SecondModule.module;

    private LoggerHolder() {}
}

// Stand-in for Timber's tree under the generated name the code calls: tag, then debug.
package logging;

import timber.log.Timber;

public final class Logging {
    public static final Logging logger = new Logging();

    private Logging() {}

    public void tag(String tag) {
        Timber.Forest.tag(tag);
    }

    public void debug(String message) {
        Timber.Forest.d(message);
    }
}

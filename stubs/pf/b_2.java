// Stand-in for Koin's Logger under the generated name the code calls: levels are numbered from 1
// (DEBUG, INFO, WARNING, ERROR, NONE); m is isAt, g logs through the last logger made.
package pf;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

public final class b_2 {
    private static Logger current;
    private final Logger logger;

    public b_2(Logger logger) {
        this.logger = logger;
        current = logger;
    }

    public boolean m(int level) {
        return logger.isAt(Level.values()[level - 1]);
    }

    public static void g(int level, String message) {
        if (current != null) {
            current.log(Level.values()[level - 1], message);
        }
    }
}

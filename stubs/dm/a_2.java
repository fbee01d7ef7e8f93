// Stand-in for Kronos' Android system clock under the generated name the code calls.
package dm;

import com.lyft.kronos.Clock;
import com.lyft.kronos.internal.AndroidSystemClock;

public final class a_2 implements Clock {
    private final AndroidSystemClock clock = new AndroidSystemClock();

    @Override
    public long getCurrentTimeMs() {
        return clock.getCurrentTimeMs();
    }

    @Override
    public long getElapsedTimeMs() {
        return clock.getElapsedTimeMs();
    }
}

// Stand-in for Kronos' clock under the generated name the code calls: NTP time once synced.
package qh;

import com.lyft.kronos.Clock;
import com.lyft.kronos.internal.KronosClockImpl;

public final class a_2 {
    public final rh.d_2 c;
    private final KronosClockImpl clock;

    public a_2(rh.d_2 ntpService, Clock localClock) {
        this.c = ntpService;
        this.clock = new KronosClockImpl(ntpService.service, localClock);
    }

    /** The NTP time in ms, or null before a sync has succeeded. */
    public Long a() {
        return clock.getCurrentNtpTimeMs();
    }
}

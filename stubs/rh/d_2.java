// Stand-in for Kronos' SNTP service under the generated name the code calls.
package rh;

import com.lyft.kronos.Clock;
import com.lyft.kronos.internal.ntp.SntpServiceImpl;

import java.util.List;

public final class d_2 {
    public final SntpServiceImpl service;

    public d_2(a_2 client, Clock deviceClock, b_2 responseCache, List<String> ntpHosts,
            long requestTimeoutMs, long minWaitTimeBetweenSyncMs, long cacheExpirationMs,
            long maxNtpResponseTimeMs) {
        this.service = new SntpServiceImpl(client.client, deviceClock, responseCache.cache, null, ntpHosts,
                requestTimeoutMs, minWaitTimeBetweenSyncMs, cacheExpirationMs, maxNtpResponseTimeMs);
    }

    /** Syncs with the NTP hosts now; false when none answered. */
    public boolean c() {
        return service.sync();
    }
}

// Stand-in for Kronos' DefaultParam under the generated name the code calls: a NTP_HOSTS,
// b CACHE_EXPIRATION_MS, c MIN_WAIT_TIME_BETWEEN_SYNC_MS, d TIMEOUT_MS, e MAX_NTP_RESPONSE_TIME_MS.
package ph;

import com.lyft.kronos.DefaultParam;

import java.util.List;

public final class b_2 {
    public static final List<String> a = DefaultParam.INSTANCE.getNTP_HOSTS();
    public static final long b = DefaultParam.INSTANCE.getCACHE_EXPIRATION_MS();
    public static final long c = DefaultParam.INSTANCE.getMIN_WAIT_TIME_BETWEEN_SYNC_MS();
    public static final long d = DefaultParam.INSTANCE.getTIMEOUT_MS();
    public static final long e = DefaultParam.INSTANCE.getMAX_NTP_RESPONSE_TIME_MS();

    private b_2() {}
}

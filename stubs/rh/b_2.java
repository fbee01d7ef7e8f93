// Stand-in for Kronos' SNTP response cache under the generated name the code calls.
package rh;

import com.lyft.kronos.Clock;
import com.lyft.kronos.internal.ntp.SntpResponseCacheImpl;

public final class b_2 {
    public final SntpResponseCacheImpl cache;

    public b_2(com.facebook.z_2 storage, Clock deviceClock) {
        this.cache = new SntpResponseCacheImpl(storage.cache, deviceClock);
    }
}

// Stand-in for Kronos' SNTP client under the generated name the code calls.
package rh;

import com.lyft.kronos.Clock;
import com.lyft.kronos.internal.ntp.SntpClient;

public final class a_2 {
    public final SntpClient client;

    public a_2(Clock deviceClock, p9.c_2 dnsResolver, n9.b_2 datagramFactory) {
        this.client = new SntpClient(deviceClock, dnsResolver.resolver, datagramFactory.factory);
    }
}

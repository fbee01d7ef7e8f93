// Stand-in for Kronos' DNS resolver under the generated name the code calls.
package p9;

import com.lyft.kronos.internal.ntp.DnsResolverImpl;

public final class c_2 {
    public final DnsResolverImpl resolver = new DnsResolverImpl();
}

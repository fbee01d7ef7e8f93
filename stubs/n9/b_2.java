// Stand-in for Kronos' datagram factory under the generated name the code calls.
package n9;

import com.lyft.kronos.internal.ntp.DatagramFactoryImpl;

public final class b_2 {
    public final DatagramFactoryImpl factory = new DatagramFactoryImpl();
}

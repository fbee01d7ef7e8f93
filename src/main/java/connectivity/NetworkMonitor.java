package connectivity;

import android.content.Context;

/**
 * The app's network monitor, registered in DI as ym.a_2. No caller asks it anything yet, so it only
 * keeps the Context it is made with.
 */
public final class NetworkMonitor implements ym.a_2 {
    private final Context context;

    public NetworkMonitor(Context context) {
        this.context = context;
    }
}

package connectivity;

import android.content.Context;

/**
 * The app's network monitor. No caller asks it anything yet, so it only keeps the Context it is
 * made with.
 */
public final class NetworkMonitor {
    private final Context context;

    public NetworkMonitor(Context context) {
        this.context = context;
    }
}

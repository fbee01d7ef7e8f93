// Stand-in for the analytics service (Firebase Analytics under the generated name the code calls):
// it sends nothing and keeps every logged event in memory, in order. The other names the code uses
// for it (analytics.Analytics, od.Analytics, tracking.Analytics, Firebase.analytics) hand on here.
package od;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();
    public final Recorder a = new Recorder();

    private a_2() {}

    public static a_2 a() {
        return INSTANCE;
    }

    public static final class Recorder implements com.google.android.gms.internal.measurement.EventLogger {
        public final List<String> names = new ArrayList<>();
        public final List<Bundle> params = new ArrayList<>();

        /** logEvent: origin and the last flag are the service's own and unused here. */
        public synchronized void b(String origin, String name, Bundle bundle, boolean flag) {
            names.add(name);
            params.add(bundle == null ? new Bundle() : new Bundle(bundle));
        }

        public void logEvent(String origin, String name, Bundle bundle, boolean flag) {
            b(origin, name, bundle, flag);
        }
    }
}

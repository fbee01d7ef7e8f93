// Stand-in for the analytics service's event logger under the generated name the code calls; od.a_2's recorder is one.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String origin, String name, Bundle bundle, boolean flag);
}

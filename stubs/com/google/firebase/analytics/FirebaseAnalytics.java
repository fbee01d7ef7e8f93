// Stand-in for Firebase Analytics: logEvent hands on to od.a_2's recorder, which keeps the events.
package com.google.firebase.analytics;

import android.os.Bundle;

public final class FirebaseAnalytics {
    public static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {}

    public void logEvent(String name, Bundle params) {
        od.a_2.a().a.b(null, name, params, false);
    }
}

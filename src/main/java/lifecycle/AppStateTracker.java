/*
 * Each request is tagged when it is sent: intercept asks isInForeground, which looks up this
 * process by its pid among the ActivityManager's running app processes and checks its importance.
 * Nothing is cached, so each header reflects the state at the moment of that call.
 */
package lifecycle;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Process;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;
import okhttp3.Interceptor;

/**
 * Interceptor that tells the backend whether the app was in the foreground when it sent a request,
 * as the header X-App-State: foreground or background.
 */
public final class AppStateTracker implements Interceptor {
    private final Application application;

    public AppStateTracker(Application application) {
        this.application = application;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String state = isInForeground() ? "foreground" : "background";
        return chain.proceed(chain.request().newBuilder().header("X-App-State", state).build());
    }

    private boolean isInForeground() {
        ActivityManager manager = application.getSystemService(ActivityManager.class);
        List<ActivityManager.RunningAppProcessInfo> processes =
                manager != null ? manager.getRunningAppProcesses() : null;
        // Without an ActivityManager or a process list, the request is reported as background.
        if (processes == null) {
            return false;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                // Lower importance values rank higher, so only IMPORTANCE_FOREGROUND or above
                // counts; for example, IMPORTANCE_VISIBLE (200) gives background.
                return process.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        // A process missing from the list is reported as background.
        return false;
    }
}

/*
 * Each log line names the call by its request's method and URL. Start and end are logged at debug
 * level, and a failure at warning level with its IOException, all under one tag.
 */
package modules;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Request;

import timber.log.Timber;

/**
 * Event listener of the auth client: logs when each call starts, ends and fails.
 */
public final class RequestLogger extends EventListener {
    private static final String TAG = "RequestLogger";

    @Override
    public void callStart(Call call) {
        Timber.tag(TAG).d("start %s", describe(call));
    }

    @Override
    public void callEnd(Call call) {
        Timber.tag(TAG).d("end %s", describe(call));
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        Timber.tag(TAG).w(ioe, "failed %s", describe(call));
    }

    private static String describe(Call call) {
        Request request = call.request();
        // The whole URL is printed, query parameters included.
        return request.method() + " " + request.url();
    }
}

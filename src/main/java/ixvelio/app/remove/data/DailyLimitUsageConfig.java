package ixvelio.app.remove.data;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import timber.log.Timber;

/**
 * How many times a day a free user may use each feature, from the remote config's JSON object of
 * feature key to count (for example {"remove_object": 3}).
 */
public final class DailyLimitUsageConfig {
    private final Map<String, Integer> limits = new HashMap<>();

    public DailyLimitUsageConfig(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                limits.put(key, object.getInt(key));
            }
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

    /** The day's limit for a feature, or null when it has none. */
    public Integer getCounter(String key) {
        return limits.get(key);
    }
}

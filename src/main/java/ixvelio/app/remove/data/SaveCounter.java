package ixvelio.app.remove.data;

import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * How many times each feature was used today, kept in the preferences; a new day starts from zero.
 */
public final class SaveCounter {
    static final String DAY_KEY = "SAVE_DAY";
    static final String PREFIX = "SAVE_COUNTER_";
    private final SharedPreferences prefs;

    private SaveCounter(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Today's counts; stored counts of an earlier day are cleared first. */
    public static SaveCounter load(SharedPreferences prefs) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        if (!today.equals(prefs.getString(DAY_KEY, null))) {
            reset(prefs);
            prefs.edit().putString(DAY_KEY, today).apply();
        }
        return new SaveCounter(prefs);
    }

    public static void reset(SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith(PREFIX)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    public int getCounter(String key) {
        return prefs.getInt(PREFIX + key, 0);
    }

    public void increment(String key) {
        prefs.edit().putInt(PREFIX + key, getCounter(key) + 1).apply();
    }
}

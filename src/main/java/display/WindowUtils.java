package display;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Status bar helpers for the screens.
 */
public final class WindowUtils {
    private WindowUtils() {}

    /** Colours the status bar; darkIcons false gives light icons for a dark bar. */
    public static void setStatusBarColor(Activity activity, int colorRes, boolean darkIcons) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}

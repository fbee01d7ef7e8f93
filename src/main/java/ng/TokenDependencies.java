package ng;

import android.app.Activity;

import display.WindowUtils;

/**
 * The editor's name for the status bar helper; hands on to display.WindowUtils.
 */
public final class TokenDependencies {
    private TokenDependencies() {}

    /** darkIcons true gives dark status bar icons, as in WindowUtils. */
    public static void setStatusBarColor(Activity activity, int colorRes, boolean darkIcons) {
        WindowUtils.setStatusBarColor(activity, colorRes, darkIcons);
    }
}

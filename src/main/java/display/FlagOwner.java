package display;

import android.view.View;
import android.view.Window;

import graphics.ColorWrapper;

/**
 * The window whose status bar a screen colours from a composition.
 */
public final class FlagOwner {
    public final Window window;

    public FlagOwner(Window window) {
        this.window = window;
    }

    /** Colours the status bar; flag true gives dark icons for a light bar. */
    public static void setFlag(FlagOwner owner, ColorWrapper color, boolean flag) {
        owner.window.setStatusBarColor(color.toArgb());
        View decor = owner.window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(flag ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}

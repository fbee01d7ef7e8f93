package widget;

import ixvelio.app.remove.R;

/**
 * The tooltips the screens show, each with its text.
 */
public enum TooltipType {
    ANIME_REFRESH(R.string.tooltip_anime_refresh),
    REMOVAL(R.string.tooltip_removal);

    public final int textRes;

    TooltipType(int textRes) {
        this.textRes = textRes;
    }
}

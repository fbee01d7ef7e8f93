package um;

import android.view.View;

import androidx.compose.ui.platform.DisposeStrategy;

import java.util.HashSet;

import widget.TooltipType;
import widget.Tooltips;

/**
 * The editor's tooltips: shows one through widget.Tooltips and records which types were shown.
 */
public final class TooltipController {
    /** Every tooltip type shown since the app started. */
    public static final HashSet<TooltipType> shownTooltips = new HashSet<>();

    private TooltipController() {}

    /** Gravity.TOP puts the tooltip above the anchor, any other gravity below; DEFAULT is the only strategy. */
    public static void show(View anchor, TooltipType type, int gravity, DisposeStrategy strategy) {
        shownTooltips.add(type);
        Tooltips.show(anchor, type, gravity, null);
    }
}

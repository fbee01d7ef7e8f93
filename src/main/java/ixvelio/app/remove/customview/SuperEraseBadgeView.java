/*
 * A text badge that shows PRO or FREE; one boolean picks the label, the background colour and the
 * text colour together. It starts as FREE from the constructor.
 */
package ixvelio.app.remove.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import editor.SuperEraseType;
import ixvelio.app.remove.R;

/**
 * The badge beside the super-erase switch: PRO or FREE, each in its own colours.
 */
public class SuperEraseBadgeView extends TextView {

    public SuperEraseBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The padding is 4dp in pixels, doubled on the left and right, so the badge is wider than
        // it is tall.
        int padding = Math.round(4 * getResources().getDisplayMetrics().density);
        setPadding(2 * padding, padding, 2 * padding, padding);
        setType(SuperEraseType.FREE);
    }

    public void setType(SuperEraseType type) {
        // Any type other than PRO, including null, is shown as FREE.
        boolean pro = type == SuperEraseType.PRO;
        setText(pro ? R.string.super_erase_badge_pro : R.string.super_erase_badge_free);
        setBackgroundColor(getContext().getColor(pro ? R.color.editor_badge_pro : R.color.editor_badge_free));
        setTextColor(getContext().getColor(pro ? R.color.editor_badge_pro_text : R.color.editor_badge_free_text));
    }
}

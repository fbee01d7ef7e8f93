package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the super-erase tooltip (layout remove_object_super_erase_tooltip): an icon, a
 * title, a subtitle and a close button.
 */
public final class DismissibleBannerBinding {
    public final ConstraintLayout root;
    public final ImageView close;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    public DismissibleBannerBinding(ConstraintLayout root, ImageView close, ImageView icon, TextView subtitle, TextView title) {
        this.root = root;
        this.close = close;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }
}

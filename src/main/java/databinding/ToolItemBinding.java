package databinding;

import android.view.View;
import android.widget.TextView;

/**
 * The views of one item of the editor's bottom tools: the item (root), its icon (an ImageView)
 * and its label.
 */
public final class ToolItemBinding {
    public final View root;
    public final View icon;
    public final TextView label;

    public ToolItemBinding(View root, View icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }
}

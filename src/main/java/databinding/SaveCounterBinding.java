package databinding;

import android.view.View;
import android.widget.TextView;

import ixvelio.app.remove.R;

/**
 * The views of the included save counter (layout save_counter): the count of saves left, or a
 * diamond when the feature is limited.
 */
public final class SaveCounterBinding {
    private final View root;
    public final View saveCountLayout;
    public final TextView counter;
    public final View diamond;

    private SaveCounterBinding(View root) {
        this.root = root;
        this.saveCountLayout = root.findViewById(R.id.save_count_layout);
        this.counter = root.findViewById(R.id.counter);
        this.diamond = root.findViewById(R.id.diamond);
    }

    public static SaveCounterBinding bind(View root) {
        return new SaveCounterBinding(root);
    }

    public View getRoot() {
        return root;
    }
}

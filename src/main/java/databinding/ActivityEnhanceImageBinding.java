package databinding;

import android.view.View;

/**
 * The enhance screen's views that other screens reach: its save button.
 * TODO(#5): the rest of the enhance layout.
 */
public final class ActivityEnhanceImageBinding {
    public final View root;
    public final View saveButton;

    public ActivityEnhanceImageBinding(View root, View saveButton) {
        this.root = root;
        this.saveButton = saveButton;
    }
}

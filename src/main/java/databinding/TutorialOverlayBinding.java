package databinding;

import android.view.View;
import android.widget.TextView;

import ixvelio.app.remove.R;

/**
 * The views of the effect tutorial overlay (layout tutorial_overlay), bound once its stub inflates.
 */
public final class TutorialOverlayBinding {
    private final View root;
    public final TextView effectName;

    private TutorialOverlayBinding(View root) {
        this.root = root;
        this.effectName = root.findViewById(R.id.tutorial_effect_name);
    }

    public static TutorialOverlayBinding bind(View root) {
        return new TutorialOverlayBinding(root);
    }

    public View getRoot() {
        return root;
    }
}

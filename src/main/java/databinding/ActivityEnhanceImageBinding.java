/*
 * Inflates the enhance screen's layout and looks up its five child views by id once, in the
 * private constructor. The views are kept in public final fields, so callers use them without
 * searching again. getRoot returns the inflated tree for the caller to show.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.SaveButton;

/**
 * The views of the enhance screen (layout activity_enhance_image): the image, the face and variant
 * choices, the enhance button and the save button.
 */
public final class ActivityEnhanceImageBinding {
    private final View root;
    public final ImageView preview;
    public final TextView enhanceButton;
    public final SaveButton saveButton;
    public final LinearLayout faceChoices;
    public final LinearLayout variantChoices;

    /**
     * Each findViewById returns null when the layout has no view with that id, so a missing view
     * leaves its field null here instead of failing.
     */
    private ActivityEnhanceImageBinding(View root) {
        this.root = root;
        this.preview = root.findViewById(R.id.preview);
        this.enhanceButton = root.findViewById(R.id.enhance_button);
        this.saveButton = root.findViewById(R.id.save_button);
        this.faceChoices = root.findViewById(R.id.face_choices);
        this.variantChoices = root.findViewById(R.id.variant_choices);
    }

    public static ActivityEnhanceImageBinding inflate(LayoutInflater inflater) {
        return new ActivityEnhanceImageBinding(inflater.inflate(R.layout.activity_enhance_image, null, false));
    }

    public View getRoot() {
        return root;
    }
}

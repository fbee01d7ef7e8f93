package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the remove-object suggestion message (layout remove_object_suggestion): an image
 * and a title on a ConstraintLayout.
 */
public final class ImageTitleBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    /** The root again, as the layout's own view. */
    public final ConstraintLayout layout;
    public final TextView title;
    /** Which of the merged image-and-title layouts this binding came from (10: the suggestion message). */
    public final int variant;

    public ImageTitleBinding(ConstraintLayout root, ImageView image, ConstraintLayout layout, TextView title, int variant) {
        this.root = root;
        this.image = image;
        this.layout = layout;
        this.title = title;
        this.variant = variant;
    }
}

package databinding;

import android.view.View;
import android.widget.ImageView;

/**
 * The views of a layer image view: the layer itself (root) and the image it moves.
 */
public final class SnapLayerImageBinding {
    public final View root;
    public final ImageView image;

    public SnapLayerImageBinding(View root, ImageView image) {
        this.root = root;
        this.image = image;
    }
}

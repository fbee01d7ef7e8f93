package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The views of a sky background tile (layout sky_background_item_view): the filter icon, the
 * thumbnail, the loading spinner, the selected frame and the name.
 */
public final class SkyBackgroundItemViewBinding {
    public final View root;
    public final ImageView filter;
    public final ShapeableImageView imageView;
    public final ImageView loading;
    public final View selectedView;
    public final TextView title;

    public SkyBackgroundItemViewBinding(View root, ImageView filter, ShapeableImageView imageView, ImageView loading, View selectedView,
                                        TextView title) {
        this.root = root;
        this.filter = filter;
        this.imageView = imageView;
        this.loading = loading;
        this.selectedView = selectedView;
        this.title = title;
    }
}

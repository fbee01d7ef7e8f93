package ixvelio.app.remove.customview.layer;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import databinding.SnapLayerImageBinding;
import transform.TransformInfo;

/**
 * A layer showing one image fitted to its bounds, moved, scaled and turned by a TransformInfo.
 */
public class SnapLayerImageView extends FrameLayout {
    public final SnapLayerImageBinding binding;
    private final ImageView image;

    public SnapLayerImageView(Context context) {
        super(context);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        binding = new SnapLayerImageBinding(this, image);
    }

    public void setImageBitmap(Bitmap bitmap) {
        image.setImageBitmap(bitmap);
    }

    /** Sets the image's matrix through its view properties, about its centre. */
    public void setTransformInfo(TransformInfo info) {
        image.setTranslationX(info.translationX);
        image.setTranslationY(info.translationY);
        image.setScaleX(info.scale);
        image.setScaleY(info.scale);
        image.setRotation(info.rotation);
    }
}

/*
 * Inflates the restoration_image layout and looks up its image slider once, in the constructor.
 * inflate is the only way to build one, and getRoot returns the inflated view.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.BeforeAfterImageSlider;

/**
 * The views of the restoration image result (layout restoration_image).
 */
public final class RestorationImageBinding {
    private final View root;
    public final BeforeAfterImageSlider imageSlider;

    private RestorationImageBinding(View root) {
        this.root = root;
        this.imageSlider = root.findViewById(R.id.image_slider);
    }

    /**
     * With attachToParent true, LayoutInflater returns parent, which then becomes root.
     */
    public static RestorationImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RestorationImageBinding(inflater.inflate(R.layout.restoration_image, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}

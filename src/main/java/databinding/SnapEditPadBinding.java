package databinding;

import android.view.View;

/**
 * The views of the remove-object editor's pad: the pad itself (root) and the drawing layer over
 * the photo (a SnapDrawingView).
 */
public final class SnapEditPadBinding {
    public final View root;
    public final View drawingView;

    public SnapEditPadBinding(View root, View drawingView) {
        this.root = root;
        this.drawingView = drawingView;
    }
}

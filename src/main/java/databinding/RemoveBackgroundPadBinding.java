package databinding;

import android.view.View;

import ixvelio.app.remove.screen.removebg.customview.BrushImageView;

/**
 * The views of the remove-background editor's pad: the pad itself (root) and its brush layer.
 */
public final class RemoveBackgroundPadBinding {
    public final View root;
    public final BrushImageView brushImageView;

    public RemoveBackgroundPadBinding(View root, BrushImageView brushImageView) {
        this.root = root;
        this.brushImageView = brushImageView;
    }
}

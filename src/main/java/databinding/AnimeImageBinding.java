/*
 * Inflates the anime image layout and keeps its image and its undo, redo and compare buttons, each
 * found once by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import ixvelio.app.remove.R;

/**
 * The views of the anime image result (layout anime_image).
 */
public final class AnimeImageBinding {
    private final View root;
    public final ImageView image;
    public final ImageButton btnUndo;
    public final ImageButton btnRedo;
    public final ImageButton btnCompare;

    private AnimeImageBinding(View root) {
        this.root = root;
        this.image = root.findViewById(R.id.image);
        this.btnUndo = root.findViewById(R.id.btn_undo);
        this.btnRedo = root.findViewById(R.id.btn_redo);
        this.btnCompare = root.findViewById(R.id.btn_compare);
    }

    /**
     * Passes parent and attachToParent straight to the inflater. When attaching, the inflater
     * returns the parent instead of the new layout, so root and every lookup then start from the
     * parent.
     */
    public static AnimeImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new AnimeImageBinding(inflater.inflate(R.layout.anime_image, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}

/*
 * Holds the views of the fragment_remove_background_main_editor layout, each found once by id in
 * the constructor so callers reach them as fields. inflate builds the layout without attaching it,
 * adds it to the parent only when asked, then wraps the root.
 */
package ixvelio.app.remove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.MiniMapImageView;
import ixvelio.app.remove.customview.SaveButton;
import ixvelio.app.remove.screen.removebg.customview.RemoveBackgroundEditorView;

/**
 * View binding of the fragment_remove_background_main_editor layout: the header (back, undo, redo,
 * hold-to-preview, save), the editor pad with its minimap and brush size preview, the cover and
 * retry shown on an error, and the tools (erase / restore tabs, brush slider, reset, crop, edit
 * background).
 */
public final class FragmentRemoveBackgroundMainEditorBinding {
    private final ConstraintLayout rootView;
    public final ImageView back;
    public final ImageButton undo;
    public final ImageButton redo;
    public final ImageButton preview;
    public final SaveButton save;
    public final RemoveBackgroundEditorView vSnapPad;
    public final MiniMapImageView minimap;
    public final View brushSize;
    public final View blockView;
    public final TextView btnRetry;
    public final TabLayout tabLayout;
    public final Slider slider;
    public final TextView btnRefresh;
    public final TextView btnCrop;
    public final TextView editBackground;

    /**
     * findViewById returns null for an id missing from the layout, and a view of another class
     * than the field's throws ClassCastException here.
     */
    private FragmentRemoveBackgroundMainEditorBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.back = rootView.findViewById(R.id.back);
        this.undo = rootView.findViewById(R.id.undo);
        this.redo = rootView.findViewById(R.id.redo);
        this.preview = rootView.findViewById(R.id.preview);
        this.save = rootView.findViewById(R.id.save);
        this.vSnapPad = rootView.findViewById(R.id.vSnapPad);
        this.minimap = rootView.findViewById(R.id.minimap);
        this.brushSize = rootView.findViewById(R.id.brushSize);
        this.blockView = rootView.findViewById(R.id.blockView);
        this.btnRetry = rootView.findViewById(R.id.btnRetry);
        this.tabLayout = rootView.findViewById(R.id.tabLayout);
        this.slider = rootView.findViewById(R.id.slider);
        this.btnRefresh = rootView.findViewById(R.id.btnRefresh);
        this.btnCrop = rootView.findViewById(R.id.btnCrop);
        this.editBackground = rootView.findViewById(R.id.editBackground);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentRemoveBackgroundMainEditorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // while the parent still supplies its layout params.
        View root = inflater.inflate(R.layout.fragment_remove_background_main_editor, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's root element to be a ConstraintLayout.
        return new FragmentRemoveBackgroundMainEditorBinding((ConstraintLayout) root);
    }
}

/*
 * Inflates the edit-background layout, whose root must be a LinearLayout. It keeps the editor
 * view, tabs, slider, slider label and save button found beneath that root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.SaveButton;

/**
 * View binding of the edit_background layout: the editor view, the background tabs, the slider
 * with its label, and the save button.
 */
public final class EditBackgroundBinding {
    private final LinearLayout rootView;
    public final View editorView;
    public final TabLayout tabLayout;
    public final TextView sliderLabel;
    public final Slider slider;
    public final SaveButton saveButton;

    private EditBackgroundBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.editorView = rootView.findViewById(R.id.editor_view);
        this.tabLayout = rootView.findViewById(R.id.tab_layout);
        this.sliderLabel = rootView.findViewById(R.id.slider_label);
        this.slider = rootView.findViewById(R.id.slider);
        this.saveButton = rootView.findViewById(R.id.save_button);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static EditBackgroundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the parent only to resolve layout params and never lets the inflater attach, so the
        // return value is always the new layout, not the parent.
        View root = inflater.inflate(R.layout.edit_background, parent, false);
        // Attaching is done by hand afterwards; parent must be non-null when attachToParent is
        // true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return new EditBackgroundBinding((LinearLayout) root);
    }
}

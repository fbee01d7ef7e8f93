/*
 * Inflates the sky wizard screen's layout with no parent and looks up each of its views once by
 * id, so the screen can reach them through public fields. An instance is only made through
 * inflate, and the caller attaches root to the screen itself.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.slider.Slider;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.skywizard.SkyWizardEditorView;

/**
 * The views of the sky wizard screen (layout activity_sky_wizard): the header buttons, the
 * editor, the retry button, the background list and the filter panel with its two sliders.
 */
public final class SkyWizardBinding {
    public final View root;
    public final ImageButton back;
    public final ImageButton undo;
    public final ImageButton redo;
    public final Button revert;
    public final ImageButton compareButton;
    public final SkyWizardEditorView editorView;
    public final Button retry;
    public final EpoxyRecyclerView backgroundList;
    public final ConstraintLayout filterLayout;
    public final Slider opacitySlider;
    public final Slider blendSlider;

    /**
     * Each field comes from findViewById on root, so an id absent from this layout leaves its
     * field null, and that shows up only when the screen first uses the field.
     */
    private SkyWizardBinding(View root) {
        this.root = root;
        this.back = root.findViewById(R.id.back);
        this.undo = root.findViewById(R.id.undo);
        this.redo = root.findViewById(R.id.redo);
        this.revert = root.findViewById(R.id.revert);
        this.compareButton = root.findViewById(R.id.compare_button);
        this.editorView = root.findViewById(R.id.editor_view);
        this.retry = root.findViewById(R.id.retry);
        this.backgroundList = root.findViewById(R.id.background_list);
        this.filterLayout = root.findViewById(R.id.filter_layout);
        this.opacitySlider = root.findViewById(R.id.opacity_slider);
        this.blendSlider = root.findViewById(R.id.blend_slider);
    }

    public static SkyWizardBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, root stays detached; the caller must add it,
        // for instance with setContentView, before any of these views appear.
        return new SkyWizardBinding(inflater.inflate(R.layout.activity_sky_wizard, null, false));
    }
}

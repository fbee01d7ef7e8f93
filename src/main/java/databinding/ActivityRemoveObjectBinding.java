/*
 * Holds every view of the remove-object screen as ready-made instances passed to the constructor,
 * unlike the bindings around it that look their views up themselves. Several fields are aliases
 * that hold the same object, so a listener or state set through one name shows through all of
 * them. Only the super-erase badge is found here, by id under the root view.
 */
package databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.AutoAiToolView;
import ixvelio.app.remove.customview.BottomToolsView;
import ixvelio.app.remove.customview.IxveLioPadView;
import ixvelio.app.remove.customview.ManualToolsView;
import ixvelio.app.remove.customview.MiniMapImageView;
import ixvelio.app.remove.customview.SaveButton;
import ixvelio.app.remove.customview.SuperEraseBadgeView;
import ixvelio.app.remove.customview.SuperEraseSwitchView;
import ixvelio.app.remove.screen.editor.RemoveObjectButton;

/**
 * The views of the remove-object screen (layout activity_remove_object). The pad, the super-erase
 * switch and the tool bar are also read under the other names the screen's helpers use: the pad
 * as ixveLioPadView and editorView, the switch as superEraseSwitch, the tool bar as modeSelector
 * and toolBar; the save button shows the counter (counterView).
 */
public final class ActivityRemoveObjectBinding {
    /**
     * The screen's root; superEraseBadge is searched for beneath it.
     */
    public final ConstraintLayout rootView;
    public final AutoAiToolView autoAiToolView;
    public final BottomToolsView bottomToolsView;
    public final ImageButton btnPreview;
    public final ImageButton btnRedo;
    public final ImageButton btnUndo;
    public final ImageView imgBack;
    public final MiniMapImageView minimap;
    public final View removalToolTipAnchor;
    /**
     * These ViewStubs stay uninflated until someone calls inflate on them. After that, each stub
     * leaves the hierarchy, a second inflate throws, and these fields still point at the used
     * stub.
     */
    public final ViewStub stubTutorial;
    public final ViewStub suggestionMessageViewStub;
    public final SuperEraseSwitchView superEraseSwitchView;
    public final ViewStub superEraseTooltipViewStub;
    public final FrameLayout toolSetup;
    public final ViewStub turnOnSuperEraseViewStub;
    public final SaveButton tvSave;
    public final ManualToolsView vEditor;
    public final RemoveObjectButton vRemove;
    public final View vSliderSize;
    /**
     * vSnapPad is the one pad instance; ixveLioPadView and editorView below are set from the same
     * argument.
     */
    public final IxveLioPadView vSnapPad;
    public final IxveLioPadView ixveLioPadView;
    public final IxveLioPadView editorView;
    public final SuperEraseSwitchView superEraseSwitch;
    public final BottomToolsView modeSelector;
    public final BottomToolsView toolBar;
    public final SaveButton counterView;
    public final SuperEraseBadgeView superEraseBadge;

    /**
     * Stores each view as given, with no null checks; whatever the caller passes is kept as is and
     * copied into the aliases.
     */
    public ActivityRemoveObjectBinding(ConstraintLayout rootView, AutoAiToolView autoAiToolView, BottomToolsView bottomToolsView,
            ImageButton btnPreview, ImageButton btnRedo, ImageButton btnUndo, ImageView imgBack, MiniMapImageView minimap,
            View removalToolTipAnchor, ViewStub stubTutorial, ViewStub suggestionMessageViewStub, SuperEraseSwitchView superEraseSwitchView,
            ViewStub superEraseTooltipViewStub, FrameLayout toolSetup, ViewStub turnOnSuperEraseViewStub, SaveButton tvSave,
            ManualToolsView vEditor, RemoveObjectButton vRemove, View vSliderSize, IxveLioPadView vSnapPad) {
        this.rootView = rootView;
        this.autoAiToolView = autoAiToolView;
        this.bottomToolsView = bottomToolsView;
        this.btnPreview = btnPreview;
        this.btnRedo = btnRedo;
        this.btnUndo = btnUndo;
        this.imgBack = imgBack;
        this.minimap = minimap;
        this.removalToolTipAnchor = removalToolTipAnchor;
        this.stubTutorial = stubTutorial;
        this.suggestionMessageViewStub = suggestionMessageViewStub;
        this.superEraseSwitchView = superEraseSwitchView;
        this.superEraseTooltipViewStub = superEraseTooltipViewStub;
        this.toolSetup = toolSetup;
        this.turnOnSuperEraseViewStub = turnOnSuperEraseViewStub;
        this.tvSave = tvSave;
        this.vEditor = vEditor;
        this.vRemove = vRemove;
        this.vSliderSize = vSliderSize;
        this.vSnapPad = vSnapPad;
        // The aliases read the parameters, not the fields, so their order relative to the lines
        // above does not matter.
        this.ixveLioPadView = vSnapPad;
        this.editorView = vSnapPad;
        this.superEraseSwitch = superEraseSwitchView;
        // modeSelector and toolBar both hold bottomToolsView, so the bottom tools bar answers to
        // three field names.
        this.modeSelector = bottomToolsView;
        this.toolBar = bottomToolsView;
        // counterView is the save button itself, not a separate counter view.
        this.counterView = tvSave;
        // This is the only view looked up by id. It is null if nothing under rootView has the id
        // super_erase_badge, and rootView must be non-null or construction throws.
        this.superEraseBadge = rootView.findViewById(R.id.super_erase_badge);
    }
}

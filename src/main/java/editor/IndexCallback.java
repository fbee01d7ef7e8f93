package editor;

import java.util.ArrayList;
import java.util.HashSet;

import ixvelio.app.remove.customview.AutoAiToolView;
import ixvelio.app.remove.customview.IxveLioPadView;
import ixvelio.app.remove.customview.SnapDrawingView;
import ixvelio.app.remove.network.model.DetectObjectModel;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The remove-object screen's selection and brush-size callbacks, by variant: 0 an object was
 * chosen in the AI list, 1 select all (or none), 2 an object was tapped on the pad, 3 the brush size.
 * The list and the pad keep the same selection.
 */
public final class IndexCallback implements Function1<Object, Unit> {
    public final RemoveObjectActivity activity;
    public final int variant;

    public IndexCallback(RemoveObjectActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Object value) {
        AutoAiToolView toolView = activity.binding.autoAiToolView;
        IxveLioPadView pad = activity.binding.vSnapPad;
        switch (variant) {
            case 0:
                pad.setSelectedObjects(new ArrayList<>(toolView.adapter.selectedIds), false);
                break;
            case 1:
                HashSet<String> ids = new HashSet<>();
                if ((Boolean) value) {
                    for (Object item : toolView.adapter.items) {
                        ids.add(((DetectObjectModel) item).getObjectId());
                    }
                }
                toolView.setSelection(ids, false);
                pad.setSelectedObjects(new ArrayList<>(toolView.adapter.selectedIds), false);
                break;
            case 2:
                toolView.setSelection(new HashSet<>(pad.getSelectedIds()), false);
                break;
            default:
                ((SnapDrawingView) pad.binding.drawingView).setBrushSize((Integer) value);
                return Unit.INSTANCE;
        }
        activity.updateAllControls();
        return Unit.INSTANCE;
    }
}

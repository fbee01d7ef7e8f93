/*
 * Forwards the pad's removal mask to the view model. It collects the ids selected on the pad,
 * looks up each one's label among the AI list's items, and passes the ids, the labels and the mask
 * to removeSelectedObjects.
 */
package editor;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ixvelio.app.remove.network.model.DetectObjectModel;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The pad's removal mask (variant 1): the objects chosen on the pad and the mask (null without
 * strokes) go to the removal.
 */
public final class SaveResultCallback implements Function1<Object, Unit> {
    public final RemoveObjectActivity activity;
    public final int variant;

    public SaveResultCallback(RemoveObjectActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Object mask) {
        Collection<String> ids = activity.binding.vSnapPad.getSelectedIds();
        List<String> names = new ArrayList<>();
        // Labels follow the list's item order, not the id order. An id with no matching item adds
        // no label, so names can be shorter than ids.
        for (Object item : activity.binding.autoAiToolView.adapter.items) {
            DetectObjectModel object = (DetectObjectModel) item;
            if (ids.contains(object.getObjectId())) {
                names.add(object.getLabel());
            }
        }
        activity.getViewModel().removeSelectedObjects(new ArrayList<>(ids), names, (Bitmap) mask, false, false);
        return Unit.INSTANCE;
    }
}

package editor;

import android.content.Intent;
import android.graphics.Bitmap;

import ixvelio.app.remove.customview.SnapDrawingView;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import lm.BrushType;
import lm.ToolType;

/**
 * The remove-object screen's one-argument callbacks, by variant: 0 an AI tab was chosen (the
 * brush works on it and the photo is scanned for it), 2 the brush type, 3 a brush tab, 4 the pad's
 * mask for a removal, 6 the super-erase switch asks for a state.
 */
public final class ActivityCallback implements Function1<Object, Unit> {
    public final RemoveObjectActivity activity;
    public final int variant;

    public ActivityCallback(RemoveObjectActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Object value) {
        switch (variant) {
            case 0:
                drawingView().tool = (ToolType) value;
                activity.binding.autoAiToolView.setLoadingVisibility(true);
                activity.getViewModel().scan((ToolType) value);
                activity.updateAllControls();
                break;
            case 2:
                drawingView().setBrushType((BrushType) value);
                break;
            case 3:
                drawingView().tool = (ToolType) value;
                drawingView().invalidate();
                activity.updateAllControls();
                break;
            case 4:
                new SaveResultCallback(activity, 1).invoke((Bitmap) value);
                break;
            case 6:
                switchSuperErase((Boolean) value);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    private SnapDrawingView drawingView() {
        return (SnapDrawingView) activity.binding.vSnapPad.binding.drawingView;
    }

    /** Premium users turn super erase on or off; others are offered premium. Either way the onboarding closes. */
    private void switchSuperErase(boolean on) {
        if (activity.turnOnSuperEraseController != null) {
            activity.turnOnSuperEraseController.setActive(false);
        }
        if (!activity.isPremium) {
            activity.startActivity(new Intent(activity, PremiumPlanActivity.class).putExtra("source", "super_erase"));
            return;
        }
        MutableStateFlow uiState = activity.getViewModel().uiState;
        Object value;
        do {
            value = uiState.getValue();
        } while (!uiState.compareAndSet(value, EditorUiState.copy((EditorUiState) value, null, null, false, false, null, null, false, false, false, on, 511)));
    }
}

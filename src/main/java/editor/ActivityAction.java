package editor;

import android.content.Intent;

import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lm.EditorViewModel;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * The remove-object screen's argumentless actions, by variant: 0 the strokes changed, 3 save, 4
 * leave (back popup), 5 stay, 6 the super-erase tooltip was tapped, 9 the suggestion was tapped.
 */
public final class ActivityAction implements Function0<Unit> {
    public final RemoveObjectActivity activity;
    public final int variant;

    public ActivityAction(RemoveObjectActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public Unit invoke() {
        switch (variant) {
            case 0:
                activity.updateAllControls();
                break;
            case 3:
                save();
                break;
            case 4:
                activity.finish();
                break;
            case 6:
                hide(activity.superEraseTooltipController);
                break;
            case 9:
                // The suggestion offers to remove what the scan found: all of it is chosen and removed.
                hide(activity.suggestionMessageController);
                new IndexCallback(activity, 1).invoke(Boolean.TRUE);
                if (activity.binding.vRemove.getVisibility() == android.view.View.VISIBLE) {
                    activity.binding.vRemove.performClick();
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * At the daily limit the premium screen opens (a purchase there saves at its return); premium
     * users save at once; free users save once the rewarded ad gate lets them.
     */
    private void save() {
        RemoveObjectViewModel viewModel = activity.getViewModel();
        if (viewModel.isLimitReached("remove_object")) {
            activity.resultLauncher.launch(new Intent(activity, PremiumPlanActivity.class).putExtra("source", "remove_object"));
        } else if (activity.isPremium) {
            viewModel.saveImage(SaveQuality.BEST);
        } else {
            LifecycleOwnerKt.getLifecycleScope(activity).launchWhenCreated(new RewardedAdGateCoroutine(activity, () -> {
                viewModel.saveImage(SaveQuality.BEST);
                return Unit.INSTANCE;
            }, null));
        }
    }

    private static void hide(EditorViewModel controller) {
        if (controller != null) {
            controller.setActive(false);
        }
    }
}

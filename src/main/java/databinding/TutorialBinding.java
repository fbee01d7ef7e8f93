package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;

import ixvelio.app.remove.R;

/**
 * The views of the remove-object tutorial (layout remove_object_tutorial): its prompt, Next and
 * close, the animation, and the AI and brush steps, each a group with its spotlight (the groups
 * are also read as autoAiView and brushView).
 */
public final class TutorialBinding {
    public final View root;
    public final TextView nextButton;
    public final TextView promptText;
    public final View closeButton;
    public final Group groupBrush;
    public final Group groupAutoAi;
    public final View autoAiView;
    public final View brushView;
    public final View autoAiSpotlight;
    public final View brushSpotlight;
    public final LottieAnimationView animationView;

    private TutorialBinding(View root) {
        this.root = root;
        this.nextButton = root.findViewById(R.id.next_button);
        this.promptText = root.findViewById(R.id.prompt_text);
        this.closeButton = root.findViewById(R.id.close_button);
        this.groupBrush = root.findViewById(R.id.group_brush);
        this.groupAutoAi = root.findViewById(R.id.group_auto_ai);
        this.autoAiView = groupAutoAi;
        this.brushView = groupBrush;
        this.autoAiSpotlight = root.findViewById(R.id.auto_ai_spotlight);
        this.brushSpotlight = root.findViewById(R.id.brush_spotlight);
        this.animationView = root.findViewById(R.id.animation_view);
    }

    public static TutorialBinding bind(View root) {
        return new TutorialBinding(root);
    }
}

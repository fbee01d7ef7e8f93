package ixvelio.app.remove.screen.anime.effects;

import android.view.View;
import android.view.ViewStub;

import databinding.TutorialBinding;
import databinding.TutorialOverlayBinding;
import editor.TutorialClickListener;
import ixvelio.app.remove.R;
import ixvelio.app.remove.data.Effect;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import kotlin.jvm.functions.Function0;

/**
 * Binds a tutorial when its stub inflates. Kind 0, the effect screen's: it names the first style
 * of the category, and a tap closes it for good. Kind 1, the remove-object screen's: close, Next
 * and the AI and brush spotlights get their tutorial clicks (each then runs onComplete), and the
 * AI step shows.
 */
public final class TutorialInflateListener implements ViewStub.OnInflateListener {
    private final Object screen;
    private final Object argument;
    private final int kind;

    public TutorialInflateListener(Object screen, Object argument, int kind) {
        this.screen = screen;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        if (kind == 1) {
            RemoveObjectActivity activity = (RemoveObjectActivity) screen;
            Function0 onComplete = (Function0) argument;
            TutorialBinding binding = TutorialBinding.bind(inflated);
            activity.tutorialBinding = binding;
            binding.closeButton.setOnClickListener(new TutorialClickListener(activity, onComplete, 0));
            binding.nextButton.setOnClickListener(new TutorialClickListener(activity, onComplete, 1));
            binding.autoAiSpotlight.setOnClickListener(new TutorialClickListener(activity, onComplete, 2));
            binding.brushSpotlight.setOnClickListener(new TutorialClickListener(activity, onComplete, 3));
            activity.showAutoAiTutorial();
            return;
        }
        EffectSelectionActivity activity = (EffectSelectionActivity) screen;
        TutorialOverlayBinding binding = TutorialOverlayBinding.bind(inflated);
        activity.tutorialBinding = binding;
        binding.effectName.setText(activity.getString(R.string.tutorial_anime_style, ((Effect) argument).name));
        binding.getRoot().setOnClickListener(v -> activity.getViewModel().dismissTutorial());
    }
}

package ixvelio.app.remove.screen.anime.effects;

import android.view.View;
import android.view.ViewStub;

import databinding.TutorialOverlayBinding;
import ixvelio.app.remove.R;
import ixvelio.app.remove.data.Effect;

/**
 * Binds the effect tutorial when its stub inflates: it names the first style of the category, and
 * a tap closes it for good. Kind 0, the effect screen's tutorial, is the only kind.
 */
public final class TutorialInflateListener implements ViewStub.OnInflateListener {
    private final EffectSelectionActivity activity;
    private final Effect effect;

    public TutorialInflateListener(EffectSelectionActivity activity, Effect effect, int kind) {
        this.activity = activity;
        this.effect = effect;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        TutorialOverlayBinding binding = TutorialOverlayBinding.bind(inflated);
        activity.tutorialBinding = binding;
        binding.effectName.setText(activity.getString(R.string.tutorial_anime_style, effect.name));
        binding.getRoot().setOnClickListener(v -> activity.getViewModel().dismissTutorial());
    }
}

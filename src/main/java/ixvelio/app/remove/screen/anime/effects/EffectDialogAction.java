package ixvelio.app.remove.screen.anime.effects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A button of the effect cost dialog: kind 0 goes on to the image picker, kind 1 to the premium
 * screen.
 */
public final class EffectDialogAction implements Function0<Unit> {
    private final EffectSelectionActivity activity;
    private final int kind;

    public EffectDialogAction(EffectSelectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            activity.getViewModel().confirmEffect();
        } else {
            activity.getViewModel().openPremium();
        }
        return Unit.INSTANCE;
    }
}

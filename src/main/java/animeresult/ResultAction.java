package animeresult;

import ixvelio.app.remove.screen.anime.result.AnimeResultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dialog button of the anime result screen. Kind 2, the rate-limit dialog's only button, closes
 * the screen, as a server outage does; it is the only kind.
 */
public final class ResultAction implements Function0<Unit> {
    private final AnimeResultActivity activity;

    public ResultAction(AnimeResultActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}

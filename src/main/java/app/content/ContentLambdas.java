/*
 * Composable bodies that each open and close one replaceable group keyed by their id and emit
 * nothing. The eight shared instances differ only in that key, and screen does the same under a
 * fixed key.
 */
package app.content;

import androidx.compose.runtime.Composer;

import app.ui.TokenExchanger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable content bodies: each opens and closes its own group and draws nothing yet.
 */
public final class ContentLambdas extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * Shared instances keyed 1 to 8, so callers reuse one object per body instead of allocating.
     */
    public static final ContentLambdas lambda1 = new ContentLambdas(1);
    public static final ContentLambdas lambda2 = new ContentLambdas(2);
    public static final ContentLambdas lambda3 = new ContentLambdas(3);
    public static final ContentLambdas lambda4 = new ContentLambdas(4);
    public static final ContentLambdas lambda5 = new ContentLambdas(5);
    public static final ContentLambdas lambda6 = new ContentLambdas(6);
    public static final ContentLambdas lambda7 = new ContentLambdas(7);
    public static final ContentLambdas lambda8 = new ContentLambdas(8);

    public final int id;

    public ContentLambdas(int id) {
        // Arity 2 matches Function2's composer and changed-flags arguments.
        super(2);
        this.id = id;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Start and end must pair, or the composer's group nesting is left unbalanced for the
        // content that follows.
        composer.startReplaceableGroup(id);
        composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }

    /** The screen content for a TokenExchanger. */
    public static void screen(TokenExchanger state, Function0<Unit> header, Function0<Unit> footer, Function1<Object, Unit> onChange, Function0<Unit> onSubmit, Composer composer) {
        composer.startReplaceableGroup(-1751620215);
        composer.endReplaceableGroup();
    }
}

/*
 * Makes the same deferred measure call as RemeasureAction, but with an extra float scale, and
 * calls F0 instead of E0. The captured fields are final, so each invoke repeats an identical call.
 */
package ui.layout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemeasureScaled extends Lambda implements Function0 {
    public final z0_2 owner;
    public final i_2 parent;
    public final v0_2 measurePolicy;
    public final long constraints;
    public final n_2 scope;
    public final boolean isLookahead;
    public final boolean forceLayout;
    public final float scale;


    public RemeasureScaled(z0_2 owner, i_2 parent, v0_2 measurePolicy, long constraints
            , n_2 scope, boolean isLookahead, boolean forceLayout, float scale) {
        super(0);
        this.owner = owner;
        this.parent = parent;
        this.measurePolicy = measurePolicy;
        this.constraints = constraints;
        this.scope = scope;
        this.isLookahead = isLookahead;
        this.forceLayout = forceLayout;
        this.scale = scale;
    }

    @Override
    public final Object invoke() {
        z0_2 z = this.owner;
        // measurePolicy must also be a gg.e_2, or this cast throws ClassCastException.
        int depth = ((gg.e_2)measurePolicy).p();
        // scale is passed last, unchanged. The other arguments keep the same order as in
        // RemeasureAction.
        z.F0(v9.g_2.k(parent, depth), measurePolicy, constraints, scope, isLookahead, forceLayout, scale);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Captures the arguments of one measure call on owner so that the call can run later as a function
 * with no arguments. The fields are final, so each invoke repeats the same call with the same
 * values.
 */
package ui.layout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemeasureAction extends Lambda implements Function0 {
    public final z0_2 owner;
    public final i_2 parent;
    public final v0_2 measurePolicy;
    public final long constraints;
    public final n_2 scope;
    public final boolean isLookahead;
    public final boolean forceLayout;


    public RemeasureAction(z0_2 owner, i_2 parent, v0_2 measurePolicy, long constraints, n_2 scope
            , boolean isLookahead, boolean forceLayout) {
        super(0);
        this.owner = owner;
        this.parent = parent;
        this.measurePolicy = measurePolicy;
        this.constraints = constraints;
        this.scope = scope;
        this.isLookahead = isLookahead;
        this.forceLayout = forceLayout;
    }

    @Override
    public final Object invoke() {
        z0_2 z = this.owner;
        // measurePolicy must also be a gg.e_2, or this cast throws ClassCastException. The value
        // of p() is passed together with parent to v9.g_2.k to form the first argument.
        int depth = ((gg.e_2)measurePolicy).p();
        z.E0(v9.g_2.k(parent, depth), measurePolicy, constraints, scope, isLookahead, forceLayout);
        return kotlin.Unit.INSTANCE;
    }

}

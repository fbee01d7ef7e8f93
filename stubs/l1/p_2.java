// Stand-in for Compose's IntrinsicsMeasureScope under the generated name the code uses: a scope for an intrinsic query with the given layout direction.
package l1;

import androidx.compose.ui.unit.LayoutDirection;

public final class p_2 implements g0_2 {
    public final g0_2 scope;
    private final LayoutDirection layoutDirection;

    public p_2(g0_2 scope, LayoutDirection layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}

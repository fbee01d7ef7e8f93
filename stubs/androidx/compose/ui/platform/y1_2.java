// Stand-in for Compose's ScrollObservationScope under the generated name the code uses: m is isValidOwnerScope, whether the scope is still among its owner's scopes.
package androidx.compose.ui.platform;

import java.util.List;

public final class y1_2 {
    public final List<y1_2> allScopes;

    public y1_2(List<y1_2> allScopes) {
        this.allScopes = allScopes;
    }

    public boolean m() {
        return allScopes.contains(this);
    }
}

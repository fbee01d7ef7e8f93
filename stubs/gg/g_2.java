// Stand-in for Gson's Excluder under the generated name the code calls: e is Excluder.DEFAULT.
package gg;

import com.google.gson.internal.Excluder;

public final class g_2 {
    public static final g_2 e = new g_2(Excluder.DEFAULT);

    public final Excluder excluder;

    private g_2(Excluder excluder) {
        this.excluder = excluder;
    }
}

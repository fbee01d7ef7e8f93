// Stand-in for androidx.navigation's NavDeepLink under the generated name the code uses (navigation is not served here): h the query parameters by name, d the path argument names, k the fragment argument names.
package t5;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;

public final class x_2 {
    public final Lazy<Map<String, u_2>> h;
    public final List<String> d;
    public final Lazy<List<String>> k;

    public x_2(Lazy<Map<String, u_2>> paramArgMap, List<String> pathArgs, Lazy<List<String>> fragArgs) {
        this.h = paramArgMap;
        this.d = pathArgs;
        this.k = fragArgs;
    }
}

// Stand-in for androidx.navigation's NavDeepLink.ParamQuery under the generated name the code uses: b the argument names of one query parameter.
package t5;

import java.util.List;

public final class u_2 {
    public final List<String> b;

    public u_2(List<String> arguments) {
        this.b = arguments;
    }
}

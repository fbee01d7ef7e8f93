// Stand-in for Gson's ToNumberPolicy under the generated name the code calls: DOUBLE and
// LAZILY_PARSED_NUMBER hand on to the real policies.
package eg;

import com.google.gson.ToNumberPolicy;

public final class b0_2 {
    public static final x_2 DOUBLE = ToNumberPolicy.DOUBLE::readNumber;
    public static final y_2 LAZILY_PARSED_NUMBER = ToNumberPolicy.LAZILY_PARSED_NUMBER::readNumber;

    private b0_2() {}
}

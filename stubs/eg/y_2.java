// Stand-in for Gson's ToNumberStrategy (as the number-to-number strategy) under the generated name
// the code calls.
package eg;

import com.google.gson.ToNumberStrategy;

public interface y_2 extends ToNumberStrategy {
}

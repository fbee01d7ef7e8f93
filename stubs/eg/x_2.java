// Stand-in for Gson's ToNumberStrategy (as the object-to-number strategy) under the generated name
// the code calls.
package eg;

import com.google.gson.ToNumberStrategy;

public interface x_2 extends ToNumberStrategy {
}

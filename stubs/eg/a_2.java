// Stand-in for Gson's FieldNamingStrategy under the generated name the code calls.
package eg;

import com.google.gson.FieldNamingStrategy;

public interface a_2 extends FieldNamingStrategy {
}

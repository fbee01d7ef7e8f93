// Stand-in for Gson's LongSerializationPolicy under the generated name the code calls.
package eg;

import com.google.gson.LongSerializationPolicy;

public final class u_2 {
    public final LongSerializationPolicy policy;

    u_2(LongSerializationPolicy policy) {
        this.policy = policy;
    }
}

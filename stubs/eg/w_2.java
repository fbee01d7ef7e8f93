// Stand-in for Gson's LongSerializationPolicy.DEFAULT under the generated name the code calls.
package eg;

import com.google.gson.LongSerializationPolicy;

public final class w_2 {
    public static final u_2 DEFAULT = new u_2(LongSerializationPolicy.DEFAULT);

    private w_2() {}
}

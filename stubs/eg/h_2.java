// Stand-in for Gson's FieldNamingPolicy under the generated name the code calls: IDENTITY hands on
// to FieldNamingPolicy.IDENTITY.
package eg;

import com.google.gson.FieldNamingPolicy;

public final class h_2 {
    public static final a_2 IDENTITY = FieldNamingPolicy.IDENTITY::translateName;

    private h_2() {}
}

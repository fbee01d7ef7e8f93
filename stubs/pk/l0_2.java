// Stand-in for OkHttp's OkHttpClient under the generated name the code calls: the real client,
// built from a pk.k0_2.
package pk;

import okhttp3.OkHttpClient;

public final class l0_2 extends OkHttpClient {
    public l0_2(k0_2 builder) {
        super(builder.toBuilder());
    }
}

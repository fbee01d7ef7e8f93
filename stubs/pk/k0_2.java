// Stand-in for OkHttp's OkHttpClient.Builder under the generated name the code calls: c
// interceptors, d network interceptors, e event-listener factory, g authenticator, k cache, s/t/u
// the connect, read and write timeouts in ms. pk.l0_2 builds the client from these fields.
package pk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class k0_2 {
    public final ArrayList<Interceptor> c = new ArrayList<>();
    public final List<Interceptor> d = new ArrayList<>();
    public EventListener.Factory e = call -> EventListener.NONE;
    public Authenticator g = Authenticator.NONE;
    public h_2 k;
    public int s = 10_000;
    public int t = 10_000;
    public int u = 10_000;

    /** The real builder with these settings. */
    OkHttpClient.Builder toBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (Interceptor interceptor : c) {
            builder.addInterceptor(interceptor);
        }
        for (Interceptor interceptor : d) {
            builder.addNetworkInterceptor(interceptor);
        }
        builder.eventListenerFactory(e);
        builder.authenticator(g);
        builder.cache(k != null ? k.cache : null);
        builder.connectTimeout(s, TimeUnit.MILLISECONDS);
        builder.readTimeout(t, TimeUnit.MILLISECONDS);
        builder.writeTimeout(u, TimeUnit.MILLISECONDS);
        return builder;
    }
}

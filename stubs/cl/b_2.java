// Stand-in for OkHttp's HttpLoggingInterceptor under the generated name the code calls: b is the
// level as R8's unboxed enum (ordinal + 1: 1 NONE, 2 BASIC, 3 HEADERS, 4 BODY).
package cl;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class b_2 implements Interceptor {
    public int b = 1;
    private final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        interceptor.setLevel(HttpLoggingInterceptor.Level.values()[b - 1]);
        return interceptor.intercept(chain);
    }
}

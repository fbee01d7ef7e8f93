package network;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Interceptor that tags each request with a new random id in the X-Request-Id header, so a request
 * can be found again in the backend's logs.
 */
public final class RequestTagger implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String id = UUID.randomUUID().toString();
        return chain.proceed(chain.request().newBuilder().header("X-Request-Id", id).build());
    }
}

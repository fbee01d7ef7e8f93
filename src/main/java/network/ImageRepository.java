package network;

import android.app.Application;

import app.network.TokenProvider;

import auth.AccessToken;

import java.io.IOException;

import ixvelio.app.remove.R;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor that signs requests to the app's backend (the base_endpoint host): a fresh JWT from
 * TokenProvider goes in the Authorization header as "Bearer <token>". Requests to other hosts, and
 * requests for which no token could be made, go out unchanged.
 */
public final class ImageRepository implements Interceptor {
    private final TokenProvider tokenProvider;
    private final String backendHost;

    public ImageRepository(TokenProvider tokenProvider, Application application) {
        this.tokenProvider = tokenProvider;
        this.backendHost = HttpUrl.get(application.getString(R.string.base_endpoint)).host();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!request.url().host().equals(backendHost)) {
            return chain.proceed(request);
        }
        AccessToken token = tokenProvider.createToken();
        if (token == null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + token.getToken()).build());
    }
}

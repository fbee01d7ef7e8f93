// Stand-in for an HTTP inspector library's interceptor under the generated name the code calls,
// in its release (no-op) form: made from the Context its builder (i.a_2) keeps, it passes each
// request on unchanged.
package m9;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class a_2 implements Interceptor {
    public a_2(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}

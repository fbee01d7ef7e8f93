// Stand-in for OkHttp's Interceptor under the generated name the code registers and casts to.
package pk;

import okhttp3.Interceptor;

public interface f0 extends Interceptor {
}

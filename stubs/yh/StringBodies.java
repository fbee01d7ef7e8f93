// Stand-in for OkHttp's MultipartBody.Part.createFormData(name, value) under another name the code calls.
package yh;

import okhttp3.MultipartBody;

public final class StringBodies {
    private StringBodies() {}

    public static MultipartBody.Part create(String name, String value) {
        return w0_2.i(name, value);
    }
}

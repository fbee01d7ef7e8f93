// Stand-in for OkHttp's MultipartBody.Part.createFormData(name, value) under another name the code calls.
package yh;

import okhttp3.MultipartBody;

public final class FormPartFactory {
    private FormPartFactory() {}

    public static MultipartBody.Part textPart(String name, String value) {
        return w0_2.i(name, value);
    }
}

// Stand-in for OkHttp's MultipartBody.Part factory under the generated name the code calls.
package yh;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class w0_2 {
    private w0_2() {}

    /** A form-data text field. */
    public static MultipartBody.Part i(String name, String value) {
        return MultipartBody.Part.createFormData(name, value);
    }

    /** A form-data file field with its file name. */
    public static MultipartBody.Part j(String name, String filename, RequestBody body) {
        return MultipartBody.Part.createFormData(name, filename, body);
    }
}

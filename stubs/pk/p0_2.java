// Stand-in for OkHttp's file request body (File.asRequestBody) under the generated name the code calls.
package pk;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class p0_2 extends RequestBody {
    private final RequestBody body;

    public p0_2(MediaType contentType, File file, int unused) {
        this.body = RequestBody.create(file, contentType);
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}

// Stand-in for Coil's ImageRequest.Builder under the generated name the code calls: c is data, q allowHardware, L precision (R8's unboxed enum: ordinal + 1, 0 for unset), a() builds.
package l7;

import android.content.Context;

import coil.request.ImageRequest;
import coil.size.Precision;

public final class g_2 {
    public Object c;
    public boolean q = true;
    public int L;
    private final ImageRequest.Builder builder;

    public g_2(Context context) {
        this.builder = new ImageRequest.Builder(context);
    }

    public ImageRequest a() {
        builder.data(c).allowHardware(q);
        if (L != 0) {
            builder.precision(Precision.values()[L - 1]);
        }
        return builder.build();
    }
}

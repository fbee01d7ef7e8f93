// Stand-in for Retrofit's Retrofit.Builder under the generated name the code calls: e is the
// client, g the converter factories, a(url) sets the base URL, b() builds.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class rd0 {
    public Call.Factory e;
    public final List<Converter.Factory> g = new ArrayList<>();
    private final Retrofit.Builder builder = new Retrofit.Builder();

    public rd0 a(String baseUrl) {
        builder.baseUrl(baseUrl);
        return this;
    }

    public Retrofit b() {
        if (e != null) {
            builder.callFactory(e);
        }
        for (Converter.Factory factory : g) {
            builder.addConverterFactory(factory);
        }
        return builder.build();
    }
}

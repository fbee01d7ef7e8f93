// Stand-in for Gson under the generated name the code calls: the settings of R8's trimmed Gson
// constructor go to a GsonBuilder, and gson is the real Gson it makes. n is the default date style.
package eg;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.TypeAdapterFactory;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.List;
import java.util.Map;

public final class n_2 {
    public static final int n = DateFormat.DEFAULT;

    public final Gson gson;

    /**
     * The excluder is Gson's default (the only one the code passes). factories and
     * hierarchyFactories are the builder's own lists; combined is the list Gson uses, in order.
     */
    public n_2(gg.g_2 excluder, a_2 fieldNamingStrategy, Map<Type, InstanceCreator<?>> instanceCreators,
            boolean htmlSafe, boolean useJdkUnsafe, u_2 longSerializationPolicy,
            List<TypeAdapterFactory> factories, List<TypeAdapterFactory> hierarchyFactories,
            List<TypeAdapterFactory> combined, x_2 objectToNumberStrategy, y_2 numberToNumberStrategy) {
        GsonBuilder builder = new GsonBuilder()
                .setFieldNamingStrategy(fieldNamingStrategy)
                .setLongSerializationPolicy(longSerializationPolicy.policy)
                .setObjectToNumberStrategy(objectToNumberStrategy)
                .setNumberToNumberStrategy(numberToNumberStrategy);
        if (!htmlSafe) {
            builder.disableHtmlEscaping();
        }
        if (!useJdkUnsafe) {
            builder.disableJdkUnsafe();
        }
        for (Map.Entry<Type, InstanceCreator<?>> entry : instanceCreators.entrySet()) {
            builder.registerTypeAdapter(entry.getKey(), entry.getValue());
        }
        // GsonBuilder.create reverses what was registered, so registering backwards keeps the order.
        for (int i = combined.size() - 1; i >= 0; i--) {
            builder.registerTypeAdapterFactory(combined.get(i));
        }
        this.gson = builder.create();
    }
}

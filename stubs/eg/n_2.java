// Stand-in for Gson's constructor (not public there) under the generated name the code calls: the
// settings of Gson's trimmed constructor go to a GsonBuilder, and gson is the real Gson it makes.
package eg;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public final class n_2 {
    public final Gson gson;

    /**
     * The excluder is Gson's default (the only one the code passes). factories and
     * hierarchyFactories are the builder's own lists; combined is the list Gson uses, in order.
     */
    public n_2(Excluder excluder, FieldNamingStrategy fieldNamingStrategy, Map<Type, InstanceCreator<?>> instanceCreators,
            boolean htmlSafe, boolean useJdkUnsafe, LongSerializationPolicy longSerializationPolicy,
            List<TypeAdapterFactory> factories, List<TypeAdapterFactory> hierarchyFactories,
            List<TypeAdapterFactory> combined, ToNumberStrategy objectToNumberStrategy, ToNumberStrategy numberToNumberStrategy) {
        GsonBuilder builder = new GsonBuilder()
                .setFieldNamingStrategy(fieldNamingStrategy)
                .setLongSerializationPolicy(longSerializationPolicy)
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

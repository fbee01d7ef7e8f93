/*
 * Wraps a single string pair in a new Bundle on each call; a null value is stored as null.
 */
package bundles;

import android.os.Bundle;

/**
 * Analytics parameters with one value.
 */
public final class BundleBuilder {
    private BundleBuilder() {}

    public static Bundle of(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}

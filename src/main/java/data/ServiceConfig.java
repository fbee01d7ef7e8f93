package data;

import com.bumptech.glide.Preferences;

import java.util.Arrays;
import java.util.List;

import ixvelio.app.remove.R;

/**
 * The services the home screen lists, in order: the app's defaults (R.array.home_services).
 */
public final class ServiceConfig {
    public static final ServiceConfig INSTANCE = new ServiceConfig();

    private ServiceConfig() {}

    public static Values current() {
        return new Values(Arrays.asList(Preferences.getContext().getResources().getStringArray(R.array.home_services)));
    }

    /** The configuration as read now. */
    public static final class Values {
        public final List<String> services;

        public Values(List<String> services) {
            this.services = services;
        }
    }
}

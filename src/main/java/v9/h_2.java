package v9;

import android.content.Context;
import android.content.Intent;

import picker.ImagePickerIntents;

/**
 * The app's helpers under this name; g is the image picker intent.
 */
public final class h_2 {
    private h_2() {}

    public static Intent g(Context context, String service) {
        return ImagePickerIntents.create(context, service);
    }
}

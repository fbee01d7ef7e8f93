package picker;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * The intent that picks an image for a feature; the feature travels as SERVICE.
 */
public final class ImagePickerIntents {
    private ImagePickerIntents() {}

    public static Intent create(Context context, String service) {
        return new Intent(Intent.ACTION_PICK)
                .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                .putExtra("SERVICE", service);
    }
}

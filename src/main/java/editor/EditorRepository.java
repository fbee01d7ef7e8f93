package editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Holds the image being edited, shared by the screens, and reads and writes images at content Uris.
 */
public class EditorRepository {
    private static Bitmap sourceImage;

    public static Bitmap getSourceImage() {
        return sourceImage;
    }

    public static void setSourceImage(Bitmap bitmap) {
        sourceImage = bitmap;
    }

    /** Decodes the image at uri and makes it the image being edited; null when it can't be read. */
    public Bitmap openImage(Context context, Uri uri) throws IOException {
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = input == null ? null : BitmapFactory.decodeStream(input);
            if (bitmap != null) {
                setSourceImage(bitmap);
            }
            return bitmap;
        }
    }

    /** Writes the image being edited to uri as a PNG; false when there is none. */
    public boolean writeImage(Context context, Uri uri) throws IOException {
        Bitmap bitmap = sourceImage;
        if (bitmap == null) {
            return false;
        }
        try (OutputStream output = context.getContentResolver().openOutputStream(uri)) {
            return output != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        }
    }
}

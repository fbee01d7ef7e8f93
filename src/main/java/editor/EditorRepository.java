package editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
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

    /**
     * The image scaled down to at most 1280 px on its longer side, the size it is sent and edited
     * at; null when there is none.
     */
    public static Bitmap prepareImage(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        float scale = 1280f / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale >= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }

    /**
     * The source part of bitmap (null: the centred part with the target's shape) scaled to
     * width x height; null when there is no bitmap or no size.
     */
    public static Bitmap cropBitmap(Bitmap bitmap, int width, int height, Rect source) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return null;
        }
        if (source == null) {
            float scale = Math.max(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
            int sourceWidth = Math.round(width / scale);
            int sourceHeight = Math.round(height / scale);
            int left = (bitmap.getWidth() - sourceWidth) / 2;
            int top = (bitmap.getHeight() - sourceHeight) / 2;
            source = new Rect(left, top, left + sourceWidth, top + sourceHeight);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(bitmap, source, new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    /** Writes the image to the app's cache under name, as a PNG for a .png name, else as a JPEG. */
    public static File writeCacheImage(Context context, Bitmap bitmap, String name) throws IOException {
        File file = new File(context.getCacheDir(), name);
        Bitmap.CompressFormat format = name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream output = new FileOutputStream(file)) {
            bitmap.compress(format, 95, output);
        }
        return file;
    }

    /** A new file, named by prefix and the time, in the app's pictures, where saved results go. */
    public static File newPicture(Context context, String prefix) {
        File external = context.getExternalFilesDir(null);
        File folder = new File(external != null ? external : context.getFilesDir(), "Pictures");
        folder.mkdirs();
        return new File(folder, prefix + "_" + System.currentTimeMillis() + ".png");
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

    /**
     * Draws crop (its width x height pixels) over the box {left, top, right, bottom} of the image in
     * the file imagePath, and saves that as a PNG beside it, named by step; returns the new file's
     * path, or null when there is no box or the image can't be read.
     */
    public String saveCrop(String imagePath, Bitmap crop, int[] box, int step, int width, int height) throws IOException {
        if (box.length < 4 || !new File(imagePath).isFile()) {
            return null;
        }
        Bitmap image;
        try (InputStream input = new FileInputStream(imagePath)) {
            image = BitmapFactory.decodeStream(input);
        }
        if (image == null) {
            return null;
        }
        Bitmap result = image.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(result).drawBitmap(crop, new Rect(0, 0, width, height), new Rect(box[0], box[1], box[2], box[3]), null);
        File file = new File(new File(imagePath).getParentFile(), "enhance_step_" + step + ".png");
        try (OutputStream output = new FileOutputStream(file)) {
            result.compress(Bitmap.CompressFormat.PNG, 100, output);
        }
        return file.getPath();
    }
}

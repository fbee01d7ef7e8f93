package data;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

import model.GalleryImage;
import ui.layout.Callbacks;

/**
 * The device's images from MediaStore, newest first. Each row is read by Callbacks tag 26; rows it
 * cannot read come back null and are left out.
 */
public final class GalleryRepository {
    private static final String[] COLUMNS = {"_id", "bucket_display_name", "date_added"};

    private final Context context;

    public GalleryRepository(Context context) {
        this.context = context;
    }

    public List<GalleryImage> getImages() {
        List<GalleryImage> images = new ArrayList<>();
        Callbacks readRow = new Callbacks(this, 26);
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, COLUMNS,
                null, null, "date_added DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                GalleryImage image = (GalleryImage) readRow.invoke(cursor);
                if (image != null) {
                    images.add(image);
                }
            }
        }
        return images;
    }
}

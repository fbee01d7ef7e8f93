package model;

import android.net.Uri;

/**
 * One image of the device's gallery: its album (bucket) name, its content URI and when it was
 * added (seconds since the epoch, 0 when unknown).
 */
public final class GalleryImage {
    public final String bucket;
    public final Uri uri;
    public final long dateAdded;

    public GalleryImage(String bucket, Uri uri, long dateAdded) {
        this.bucket = bucket;
        this.uri = uri;
        this.dateAdded = dateAdded;
    }
}

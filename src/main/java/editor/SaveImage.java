/*
 * Edit action carrying one SaveQuality, which the constructor rejects when null. Two SaveImage
 * actions are equal when they hold the same quality reference, and the hash and text form come
 * from that quality alone, so the action acts as a value keyed on quality.
 */
package editor;

import kotlin.jvm.internal.Intrinsics;

import editactions.EditAction;

public final class SaveImage extends EditAction {
    public final SaveQuality quality;

    public SaveImage(SaveQuality quality) {
        super();
        Intrinsics.checkNotNullParameter(quality, "quality");
        this.quality = quality;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveImage)) {
            return false;
        }
        SaveImage saveImage = (SaveImage) other;
        return this.quality == saveImage.quality;
    }

    @Override
    public final int hashCode() {
        return this.quality.hashCode();
    }

    @Override
    public final String toString() {
        return "SaveImage(quality=" + this.quality + ")";
    }
}

package transform;

import java.util.Objects;

/**
 * Where a layer sits: its shift in pixels, its scale and its rotation in degrees, about its centre.
 */
public final class TransformInfo {
    public final float translationX;
    public final float translationY;
    public final float scale;
    public final float rotation;

    /** Where the layer sits untouched: no shift, scale 1, no rotation. */
    public TransformInfo() {
        this(0f, 0f, 1f, 0f);
    }

    public TransformInfo(float translationX, float translationY, float scale, float rotation) {
        this.translationX = translationX;
        this.translationY = translationY;
        this.scale = scale;
        this.rotation = rotation;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TransformInfo)) {
            return false;
        }
        TransformInfo info = (TransformInfo) other;
        return Float.compare(translationX, info.translationX) == 0 && Float.compare(translationY, info.translationY) == 0
                && Float.compare(scale, info.scale) == 0 && Float.compare(rotation, info.rotation) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(translationX, translationY, scale, rotation);
    }
}

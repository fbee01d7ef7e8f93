// Stand-in for Compose's boxed Color under the name the code uses: the packed colour value, compared by value.
package graphics;

public final class ColorWrapper {
    /** Color.Transparent. */
    public static final ColorWrapper DEFAULT = new ColorWrapper(0L);

    public final long value;

    public ColorWrapper(long value) {
        this.value = value;
    }

    /** The colour as an ARGB int; sRGB colours keep it in the upper 32 bits. */
    public int toArgb() {
        return (int) (value >>> 32);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorWrapper && ((ColorWrapper) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}

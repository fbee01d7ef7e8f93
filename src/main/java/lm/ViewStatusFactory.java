package lm;

/**
 * The status an editor overlay starts in.
 */
public final class ViewStatusFactory {
    /** Overlays start hidden: nothing is inflated until the first setActive(true). */
    public static final ViewStatus DEFAULT = ViewStatus.HIDDEN;

    private ViewStatusFactory() {}
}

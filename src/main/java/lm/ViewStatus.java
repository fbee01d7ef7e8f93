package lm;

/**
 * Whether an editor overlay starts hidden or shown.
 */
public enum ViewStatus {
    HIDDEN,
    SHOWN
}

package lm;

/**
 * How a stroke marks the area to remove: along the stroke (BRUSH), or the area it encloses (LASSO).
 */
public enum BrushType {
    BRUSH,
    LASSO
}

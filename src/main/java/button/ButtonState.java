/*
 * The three states a button can be put in.
 */
package button;

public enum ButtonState {
    ENABLE,
    DISABLE,
    LIMIT
}

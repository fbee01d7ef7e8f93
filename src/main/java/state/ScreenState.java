package state;

/**
 * A screen's state as its host shows it: an error to show, or idle.
 */
public abstract class ScreenState {
}

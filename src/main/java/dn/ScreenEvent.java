package dn;

/**
 * An action a screen can be asked to run again, for example from the error dialog's retry.
 */
public interface ScreenEvent {
}

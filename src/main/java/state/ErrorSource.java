package state;

import dn.ScreenEvent;

/**
 * The action that failed; the error dialog's retry hands it back to the screen's handleEvent.
 */
public enum ErrorSource implements ScreenEvent {
    ERASE,
    ENHANCE
}

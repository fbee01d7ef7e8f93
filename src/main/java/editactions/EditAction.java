package editactions;

import dn.ScreenEvent;

/**
 * An editor action that failed and that the error dialog's retry hands back to the screen.
 */
public abstract class EditAction implements ScreenEvent {
    protected EditAction() {}

    protected EditAction(int unused) {}
}

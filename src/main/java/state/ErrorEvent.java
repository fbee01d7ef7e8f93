/*
 * An immutable error value holding why an action failed, an optional text and the failed action.
 * equals, hashCode and toString all cover the same three fields, so two errors built from equal
 * parts compare equal and hash alike.
 */
package state;

import dn.ScreenEvent;

import java.util.Objects;

/**
 * An error for the host's error dialog: why it failed, an optional text, and which action failed.
 */
public final class ErrorEvent extends ScreenState {
    public final ErrorReason reason;
    public final String message;
    public final ScreenEvent source;

    public ErrorEvent(ErrorReason reason, String message, ScreenEvent source) {
        this.reason = reason;
        this.message = message;
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ErrorEvent)) {
            return false;
        }
        ErrorEvent event = (ErrorEvent) other;
        // reason is an enum, so == is enough; message and source may be null, which Objects.equals
        // handles.
        return reason == event.reason && Objects.equals(message, event.message) && Objects.equals(source, event.source);
    }

    @Override
    public int hashCode() {
        return Objects.hash(reason, message, source);
    }

    @Override
    public String toString() {
        return "ErrorEvent(reason=" + reason + ", message=" + message + ", source=" + source + ")";
    }
}

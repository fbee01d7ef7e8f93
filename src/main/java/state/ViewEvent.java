package state;

/**
 * A one-off instruction to the host: show or hide loading, or show a message.
 */
public interface ViewEvent {
}

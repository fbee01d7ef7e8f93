package event;

/**
 * A one-off event that carries an int, such as the list index a user chose. Each instance is its
 * own event, so choosing the same index again is a new event.
 */
public final class ValueEvent {
    public final int value;

    public ValueEvent(int value) {
        this.value = value;
    }
}

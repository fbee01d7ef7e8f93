/*
 * A view event asking the host to show one string resource.
 */
package state;

public final class MessageEvent implements ViewEvent {
    public final int messageRes;

    public MessageEvent(int messageRes) {
        this.messageRes = messageRes;
    }
}

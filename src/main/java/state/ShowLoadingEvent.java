/*
 * A view event with no fields, asking the host to show loading.
 */
package state;

public final class ShowLoadingEvent implements ViewEvent {
}

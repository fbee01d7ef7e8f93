/*
 * Two fixed view events: no instruction, or hide the loading indicator.
 */
package state;

public enum BasicEvent implements ViewEvent {
    NONE,
    HIDE_LOADING
}

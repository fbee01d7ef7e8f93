package app.model;

/**
 * A header entry; the list draws nothing for it.
 */
public final class HeaderEntry extends ListEntry {
}

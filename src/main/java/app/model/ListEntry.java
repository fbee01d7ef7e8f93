package app.model;

/**
 * An entry of a list of chips and switches.
 */
public abstract class ListEntry {
}

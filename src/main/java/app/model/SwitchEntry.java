package app.model;

/**
 * An entry shown as a switch with its label.
 */
public final class SwitchEntry extends ListEntry {
    public final String label;

    public SwitchEntry(String label) {
        this.label = label;
    }
}

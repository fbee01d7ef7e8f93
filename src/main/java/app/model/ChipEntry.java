package app.model;

/**
 * An entry shown as a chip with its label.
 */
public final class ChipEntry extends ListEntry {
    public final String label;

    public ChipEntry(String label) {
        this.label = label;
    }
}

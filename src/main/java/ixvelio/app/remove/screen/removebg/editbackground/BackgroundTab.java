package ixvelio.app.remove.screen.removebg.editbackground;

import java.util.Objects;

/**
 * A tab of the background picker: a kind of background the image can be put on, named by its text.
 */
public abstract class BackgroundTab {
    public final String name;

    protected BackgroundTab(String name) {
        this.name = name;
    }

    /** The tab's text. */
    public String label() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Objects.equals(name, ((BackgroundTab) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}

package ixvelio.app.remove.screen.removebg.editbackground;

import java.util.Objects;

/**
 * The tab of plain colour backgrounds; its values are colour strings such as "#FFFFFF".
 */
public final class ColorBackground extends BackgroundTab {
    public final String name;

    public ColorBackground(String name) {
        this.name = name;
    }

    @Override
    public String label() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorBackground && Objects.equals(name, ((ColorBackground) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}

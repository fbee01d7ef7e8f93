package ixvelio.app.remove.screen.removebg.editbackground;

import java.util.Objects;

/**
 * The tab of image backgrounds, drawn at an opacity; its values are image paths or Uris.
 */
public final class OpacityBackground extends BackgroundTab {
    public final String name;

    public OpacityBackground(String name) {
        this.name = name;
    }

    @Override
    public String label() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OpacityBackground && Objects.equals(name, ((OpacityBackground) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}

package ixvelio.app.remove.data;

import java.util.Objects;

/**
 * An anime style that can be applied to a photo: the id the backend knows it by, its label and its
 * thumbnail's URL ("" for none).
 */
public final class Effect {
    public final String id;
    public final String name;
    public final String thumbnail;

    public Effect(String id, String name) {
        this(id, name, "");
    }

    public Effect(String id, String name, String thumbnail) {
        this.id = id;
        this.name = name;
        this.thumbnail = thumbnail;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Effect && Objects.equals(id, ((Effect) other).id) && Objects.equals(name, ((Effect) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }
}

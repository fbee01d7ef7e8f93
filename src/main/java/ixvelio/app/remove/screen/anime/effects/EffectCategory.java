/*
 * An immutable holder for one category, with equality over all three fields. Two categories with
 * the same id and name but different effect lists are therefore not equal.
 */
package ixvelio.app.remove.screen.anime.effects;

import java.util.List;
import java.util.Objects;

import ixvelio.app.remove.data.Effect;

/**
 * A named group of anime styles; each category is one page of the effect screen.
 */
public final class EffectCategory {
    public final String id;
    public final String name;
    public final List<Effect> effects;

    public EffectCategory(String id, String name, List<Effect> effects) {
        this.id = id;
        this.name = name;
        this.effects = effects;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EffectCategory)) {
            return false;
        }
        EffectCategory category = (EffectCategory) other;
        // Objects.equals allows null fields. The effect lists are compared element by element, so
        // their equality depends on Effect.equals.
        return Objects.equals(id, category.id) && Objects.equals(name, category.name) && Objects.equals(effects, category.effects);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, effects);
    }
}

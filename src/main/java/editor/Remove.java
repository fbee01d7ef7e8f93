/*
 * Data-free edit action used as a single shared instance: every Remove compares equal, shares one
 * fixed hash code and prints as "Remove", so it can be matched by equality like a constant.
 */
package editor;

import editactions.EditAction;

public final class Remove extends EditAction {
    public static final Remove INSTANCE = new Remove();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Remove)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1093416829;
    }

    @Override
    public final String toString() {
        return "Remove";
    }

    protected Remove() {
        super(0);
    }

}

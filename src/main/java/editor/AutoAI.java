/*
 * Data-free edit action used as a single shared instance: every AutoAI compares equal, shares one
 * fixed hash code and prints as "AutoAI", so it can be matched by equality like a constant.
 */
package editor;

import editactions.EditAction;

public final class AutoAI extends EditAction {
    public static final AutoAI INSTANCE = new AutoAI();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoAI)) {
            return false;
        }

        return true;
    }


    @Override
    public final int hashCode() {
        return -1565129194;
    }

    @Override
    public final String toString() {
        return "AutoAI";
    }

    protected AutoAI() {
        super(0);
    }


}

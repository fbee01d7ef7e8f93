package ixvelio.app.remove.util;

import android.view.View;

/**
 * One view of a holder, found by its id in the holder's item view the first time it is read.
 */
public final class ViewProperty {
    private final ViewHolderBase holder;
    private final int id;
    private View view;

    ViewProperty(ViewHolderBase holder, int id) {
        this.holder = holder;
        this.id = id;
    }

    /** The view; property names the holder's property that reads it, for the error message. */
    public View getValue(Object thisRef, Object property) {
        if (view == null) {
            view = holder.getItemView().findViewById(id);
            if (view == null) {
                throw new IllegalStateException("View ID " + id + " for '" + property + "' not found.");
            }
        }
        return view;
    }
}

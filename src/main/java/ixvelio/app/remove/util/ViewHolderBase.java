package ixvelio.app.remove.util;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

/**
 * An Epoxy holder whose views are looked up by id once its item view is bound.
 */
public abstract class ViewHolderBase extends EpoxyHolder {
    private View itemView;

    @Override
    protected void bindView(View itemView) {
        this.itemView = itemView;
    }

    /** The view with this id in the bound item view. */
    protected final ViewProperty bind(int id) {
        return new ViewProperty(this, id);
    }

    View getItemView() {
        return itemView;
    }
}

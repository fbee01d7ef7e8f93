// Stand-in for Epoxy's WrappedEpoxyModelClickListener under the generated name the code uses (that class is final, so this hands each click on to one).
package com.airbnb.epoxy;

import android.view.View;

public final class f1_2 implements View.OnClickListener {
    private final WrappedEpoxyModelClickListener<?, ?> listener;

    public <T extends EpoxyModel<?>, V> f1_2(OnModelClickListener<T, V> clickListener) {
        this.listener = new WrappedEpoxyModelClickListener<>(clickListener);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}

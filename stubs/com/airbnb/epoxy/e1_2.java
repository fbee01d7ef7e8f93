// Stand-in for the children sequence that Epoxy's WrappedEpoxyModelClickListener walks, under the generated name the code uses: the group's child views.
package com.airbnb.epoxy;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

import dk.l_2;

public final class e1_2 implements l_2<View> {
    private final ViewGroup group;

    public e1_2(f1_2 listener, ViewGroup group) {
        this.group = group;
    }

    @Override
    public Iterator<View> iterator() {
        return ViewGroupKt.getChildren(group).iterator();
    }
}

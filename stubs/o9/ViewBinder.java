// Stand-in for AndroidX view binding's ViewBindings.findChildViewById (arguments swapped) under the generated name the code calls.
package o9;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBinder {
    private ViewBinder() {}

    /** The view with this id among the root's descendants, or null. */
    public static View findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}

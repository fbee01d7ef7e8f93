// Stand-in for AndroidX view binding's ViewBindings.findChildViewById (arguments swapped) under the generated name the code calls.
package o9;

import android.view.View;

import views.ViewBindings;

public final class ViewBinder {
    private ViewBinder() {}

    /** The view with this id among the root's descendants, or null. */
    public static View findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(id, root);
    }
}

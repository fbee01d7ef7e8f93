// Stand-in for AndroidX view binding's ViewBindings.findChildViewById (arguments swapped) under another name the code calls.
package viewutil;

import android.view.View;

import views.ViewBindings;

public final class ViewLookup {
    private ViewLookup() {}

    public static View findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(id, root);
    }
}

// Stand-in for the view-binding library's findChildViewById under the generated name the code calls; hands on to o9.ViewBinder.
package o9;

import android.view.View;

public final class d_2 {
    private d_2() {}

    public static View g(int id, View root) {
        return ViewBinder.findChildViewById(id, root);
    }
}

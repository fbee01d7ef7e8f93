// Stand-in for the HTTP inspector library's interceptor builder under the generated name the code
// calls: it keeps the Context it is made with (d), which becomes the m9.a_2 interceptor.
package i;

import android.content.Context;

public final class a_2 {
    public final Context d;

    public a_2(Context context) {
        this.d = context;
    }
}

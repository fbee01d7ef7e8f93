// Stand-in for Timber's Tree under the generated name the code calls: hands on to timber.log.Timber.
package go;

import timber.log.Timber;

public class a_2 {
    /** Sets the tag of the next message (Timber.tag). */
    public void j(String tag) {
        Timber.tag(tag);
    }

    public void e(Throwable t, String message) {
        Timber.e(t, message);
    }

    public void h(Throwable t) {
        Timber.e(t);
    }
}

// Stand-in for okio ResourceFileSystem's keepPath under the generated name the code calls: b keeps every path but class files.
package wk;

import java.util.Locale;

public final class d0_2 {
    private d0_2() {}

    public static boolean b(dl.v_2 path) {
        return !path.path.name().toLowerCase(Locale.ROOT).endsWith(".class");
    }
}

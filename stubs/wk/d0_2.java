// Stand-in for okio ResourceFileSystem's keepPath under the generated name the code calls: b keeps every path but class files.
package wk;

import java.util.Locale;

import okio.Path;

public final class d0_2 {
    private d0_2() {}

    public static boolean b(Path path) {
        return !path.name().toLowerCase(Locale.ROOT).endsWith(".class");
    }
}

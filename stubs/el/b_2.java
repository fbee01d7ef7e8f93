// Stand-in for okio's ResourceFileSystem under the generated name the code reads: c is its root path.
package el;

import okio.Path;

public final class b_2 {
    public static final dl.v_2 c = new dl.v_2(Path.get("/"));

    private b_2() {}
}

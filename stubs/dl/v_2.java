// Stand-in for okio's Path under the generated name the code uses: path is the real one.
package dl;

import okio.Path;

public final class v_2 {
    public final Path path;

    public v_2(Path path) {
        this.path = path;
    }
}

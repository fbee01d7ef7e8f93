// Stand-in for okio's ZipEntry under the generated name the code uses: a is its canonical path.
package el;

public final class c_2 {
    public final dl.v_2 a;

    public c_2(dl.v_2 canonicalPath) {
        this.a = canonicalPath;
    }
}

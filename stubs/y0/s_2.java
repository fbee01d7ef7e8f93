// Stand-in for Compose's boxed Color under the generated name the code uses: a is the packed colour value.
package y0;

public final class s_2 {
    public final long a;

    public s_2(long value) {
        this.a = value;
    }
}

// Stand-in for Compose's Role under the generated name the code uses: a is its value.
package p1;

public final class e_2 {
    public final int a;

    public e_2(int value) {
        this.a = value;
    }
}

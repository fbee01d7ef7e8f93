// Stand-in for Compose's Role, boxed (the real one is a value class Java can't name): value is its value.
package p1;

public final class Role {
    public final int value;

    public Role(int value) {
        this.value = value;
    }
}

// Stand-in for Compose's semantics setters under the generated name the code calls: c sets the role.
package p1;

public final class p_2 {
    private p_2() {}

    public static void c(s_2 receiver, int role) {
        receiver.role = role;
    }
}

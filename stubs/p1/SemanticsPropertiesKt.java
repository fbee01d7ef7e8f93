// Stand-in for Compose's semantics setters (the real setRole takes a value class Java can't name).
package p1;

public final class SemanticsPropertiesKt {
    private SemanticsPropertiesKt() {}

    public static void setRole(SemanticsPropertyReceiver receiver, int role) {
        receiver.role = role;
    }
}

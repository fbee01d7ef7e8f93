// Stand-in for a helper under the generated name the code calls: r takes a value of a type that has no instances in this build (so it is always null) and does nothing with it.
package ag;

public final class g_2 {
    private g_2() {}

    public static void r(Object value) {
    }
}

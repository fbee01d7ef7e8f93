package hashing;

/**
 * The shared start of the Epoxy models' generated hashCode.
 */
public final class HashUtil {
    private HashUtil() {}

    /**
     * Folds the terms into seed in turn: seed times m1 plus a1, that times m2 plus a2, and so on,
     * times m5 at the end.
     */
    public static int combine(int seed, int m1, int a1, int m2, int a2, int m3, int a3, int m4, int a4, int m5) {
        return ((((seed * m1 + a1) * m2 + a2) * m3 + a3) * m4 + a4) * m5;
    }
}

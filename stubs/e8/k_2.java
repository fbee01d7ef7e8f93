// Stand-in for the hash-combining step that the Epoxy model code calls under a generated name.
package e8;

import hashing.HashUtil;

public final class k_2 {
    private k_2() {}

    /** The generated model's hash steps over its listeners: HashUtil.combine. */
    public static int d(int hash, int m1, int a1, int m2, int a2, int m3, int a3, int m4, int a4, int m5) {
        return HashUtil.combine(hash, m1, a1, m2, a2, m3, a3, m4, a4, m5);
    }
}

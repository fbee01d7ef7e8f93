// Stand-in for AndroidX's fragment transaction (BackStackRecord) under the generated name the code calls: d is add, g is commit.
package androidx.fragment.app;

public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public void d(int containerId, Fragment fragment, String tag) {
        transaction.add(containerId, fragment, tag);
    }

    public int g() {
        return transaction.commit();
    }
}

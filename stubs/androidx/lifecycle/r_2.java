// Stand-in for AndroidX's merged LifecycleEventObserver lambdas under the generated name the code uses: tag 1 is FragmentNavigator's fragment view observer, which marks the entry's transition complete once the view resumes or is destroyed.
package androidx.lifecycle;

public final class r_2 implements LifecycleEventObserver {
    public final int tag;
    public final Object first;
    public final Object second;

    public r_2(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME || event == Lifecycle.Event.ON_DESTROY) {
            ((v5.k_2) first).completed.add((t5.m_2) second);
        }
    }
}

// Stand-in for Compose runtime's updateChangedFlags under the name the code calls (runtime 1.1.1 has none): for a recomposition from the stored scope, arguments marked Different become Same (their stored values are the ones passed), Static stays Static.
package flags;

public final class StackKt {
    private static final int LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0;
    private static final int HIGH_BITS = LOW_BITS << 1;
    private static final int CHANGED_BITS = ~(LOW_BITS | HIGH_BITS);

    private StackKt() {}

    public static int updateChangedFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & CHANGED_BITS) | (low | (high >> 1)) | ((low << 1) & high);
    }
}

// Stand-in for Joda-Time's DateTimeZone under the name the project's time/ copy uses:
// the members that UtcZone overrides, and its id.
package time;

public abstract class TimeZone {
    public final String id;

    protected TimeZone(String id) {
        this.id = id;
    }

    public abstract String getNameKey(long instant);

    public abstract int getOffset(long instant);

    public abstract int getStandardOffset(long instant);

    public abstract int getOffsetFromLocal(long instantLocal);

    public abstract boolean isFixed();

    public abstract long convertUtcToLocal(long instantUTC);

    public abstract long convertLocalToUtc(long instantLocal);
}

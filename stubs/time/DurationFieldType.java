// Stand-in for Joda-Time's DurationFieldType under the name the project's time/ copy uses.
// Each field hands on to org.joda.time.DurationFieldType; ordinal is its slot in the standard layout.
package time;

public final class DurationFieldType {
    public static final DurationFieldType YEARS = new DurationFieldType(org.joda.time.DurationFieldType.years(), 0);
    public static final DurationFieldType MONTHS = new DurationFieldType(org.joda.time.DurationFieldType.months(), 1);
    public static final DurationFieldType WEEKS = new DurationFieldType(org.joda.time.DurationFieldType.weeks(), 2);
    public static final DurationFieldType DAYS = new DurationFieldType(org.joda.time.DurationFieldType.days(), 3);
    public static final DurationFieldType HOURS = new DurationFieldType(org.joda.time.DurationFieldType.hours(), 4);
    public static final DurationFieldType MINUTES = new DurationFieldType(org.joda.time.DurationFieldType.minutes(), 5);
    public static final DurationFieldType SECONDS = new DurationFieldType(org.joda.time.DurationFieldType.seconds(), 6);
    public static final DurationFieldType MILLIS = new DurationFieldType(org.joda.time.DurationFieldType.millis(), 7);

    public final org.joda.time.DurationFieldType type;
    public final int ordinal;

    private DurationFieldType(org.joda.time.DurationFieldType type, int ordinal) {
        this.type = type;
        this.ordinal = ordinal;
    }
}

// Stand-in for Joda-Time's indexed field read under the name the project's time/ copy uses.
package time;

public final class PeriodUtils {
    private PeriodUtils() {}

    /** Reads standard slot index through the period's own type; a field the type lacks reads 0. */
    public static int getValue(PeriodValues period, int index) {
        return period.getPeriodType().getValue(period, index);
    }
}

/*
 * Checks that Period.parse turns ISO-style period text, such as billing periods, into field
 * values, and that a PeriodType made by hand reads, supports and compares its fields as the
 * standard type does.
 */
package time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PeriodTest {

    @Test
    public void parsesBillingPeriodsIntoTheirFields() {
        Period year = Period.parse("P1Y");
        assertEquals(1, year.getYears());
        assertEquals(0, year.getMonths());

        assertEquals(1, Period.parse("P1M").getMonths());
        assertEquals(3, Period.parse("P3M").getMonths());

        Period week = Period.parse("P1W");
        // P1W is read as one week, not folded into seven days.
        assertEquals(1, PeriodType.standard().getValue(week, PeriodType.WEEKS_INDEX));
        assertEquals(0, PeriodType.standard().getValue(week, PeriodType.DAYS_INDEX));

        assertEquals(3, PeriodType.standard().getValue(Period.parse("P3D"), PeriodType.DAYS_INDEX));
        Period hours = Period.parse("PT12H");
        // The T separates the time part, so 12H becomes hours rather than months.
        assertEquals(12, hours.getPeriodType().getValue(hours, PeriodType.HOURS_INDEX));
        assertEquals(0, hours.getPeriodType().getValue(hours, PeriodType.MINUTES_INDEX));
    }

    @Test
    public void textThatIsNoPeriodThrowsForTheCallerToCatch() {
        assertThrows(IllegalArgumentException.class, () -> Period.parse("monthly"));
    }

    @Test
    public void periodTypeReadsMissingFieldsAsZeroAndComparesByFields() {
        DurationFieldType[] fields = {DurationFieldType.YEARS, DurationFieldType.MONTHS};
        // Each slot of the array stands for one standard field index: years map to slot 0, months
        // to slot 1, and -1 marks fields this type lacks.
        PeriodType yearMonth = new PeriodType("YearMonth", fields, new int[]{0, 1, -1, -1, -1, -1, -1, -1});
        PeriodValues values = new PeriodValues() {
            public int getFieldValue(int index) {
                // Slot 0 gives 2 and every other slot gives 5, so months, mapped to slot 1, read
                // as 5.
                return index == 0 ? 2 : 5;
            }

            public PeriodType getPeriodType() {
                return yearMonth;
            }
        };
        assertEquals(5, yearMonth.getValue(values, PeriodType.MONTHS_INDEX));
        // Days map to -1, so they read as 0 instead of querying the values.
        assertEquals(0, yearMonth.getValue(values, PeriodType.DAYS_INDEX));
        assertTrue(yearMonth.isSupported(DurationFieldType.MONTHS));
        assertFalse(yearMonth.isSupported(DurationFieldType.DAYS));

        PeriodType renamed = new PeriodType("Other", fields, new int[]{0, 1});
        // Equality is expected to ignore both the name and the length of the index array, matching
        // on the field list alone.
        assertEquals(yearMonth, renamed);
        assertEquals(yearMonth.hashCode(), renamed.hashCode());
        assertNotEquals(yearMonth, PeriodType.standard());
        // toString shows the name given to the constructor.
        assertEquals("PeriodType[YearMonth]", yearMonth.toString());
    }
}

/*
 * Period value built on BasePeriod. It can be created empty, from a value array and PeriodType, or
 * from parsed text, and it reads months and years through PeriodUtils.
 */
package time;

import timebase.BasePeriod;
import timeformatting.PeriodFormatter;
import timeparsing.PeriodParser;

public final class Period extends BasePeriod {

    static {
        new Period();
    }

    public Period() {
        super(null);
    }

    /** A period from its values in the given type's layout. */
    public Period(int[] values, PeriodType type) {
        super(values, type);
    }

    public Period(ParsedPeriod parsedPeriod) {
        super(parsedPeriod, null);
    }

    /**
     * Text goes through the PeriodFormatter returned by e_2.u0; when that formatter has no parser,
     * the call throws UnsupportedOperationException instead of returning a period.
     */
    public static Period parse(String str) {
        PeriodFormatter formatter = com.bumptech.glide.e_2.u0();
        if (((PeriodParser) formatter.parser) != null) {
            return new Period(formatter.parsePeriod(str));
        }
        throw new UnsupportedOperationException("Parsing not supported");
    }

    public final int getMonths() {
        // MONTHS_INDEX is 1, the months position in the standard order.
        int monthsIndex = PeriodType.MONTHS_INDEX;
        return PeriodUtils.getValue(this, monthsIndex);
    }


    public final int getYears() {
        int monthsIndex = PeriodType.MONTHS_INDEX;
        return PeriodUtils.getValue(this, 0);
    }

}

// Stand-in for Joda-Time's BasePeriod under the name the project's time/ copy uses: the values of a
// period in the standard layout (years, months, weeks, days, hours, minutes, seconds, millis).
package timebase;

import time.DurationFieldType;
import time.ParsedPeriod;
import time.PeriodType;
import time.PeriodValues;

public abstract class BasePeriod implements PeriodValues {
    public final PeriodType type;
    public final int[] values;

    /** An empty period of the given type (the standard one when null). */
    protected BasePeriod(Object type) {
        this.type = type != null ? (PeriodType) type : PeriodType.standard();
        this.values = new int[this.type.types.length];
    }

    /** The given values, in the layout of the given type. */
    protected BasePeriod(int[] values, Object type) {
        this(type);
        System.arraycopy(values, 0, this.values, 0, this.values.length);
    }

    /** Copies each field of the parsed period into the layout of the given type. */
    protected BasePeriod(ParsedPeriod parsed, Object type) {
        this(type);
        for (int i = 0; i < this.type.types.length; i++) {
            DurationFieldType field = this.type.types[i];
            values[i] = parsed.period.get(field.type);
        }
    }

    @Override
    public int getFieldValue(int index) {
        return values[index];
    }

    @Override
    public PeriodType getPeriodType() {
        return type;
    }
}

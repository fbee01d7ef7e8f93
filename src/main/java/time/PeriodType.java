/*
 * Describes which duration fields a period holds and where each is stored. types lists the fields,
 * and indices maps a position in the standard order (years 0, months 1, weeks 2, days 3, hours 4,
 * minutes 5, seconds 6, millis 7) to a storage index in a PeriodValues, with -1 marking an absent
 * field.
 */
package time;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public final class PeriodType implements Serializable {
    public static PeriodType cachedType;
    public static PeriodType standardType;

    /**
     * Positions in the standard order, passed as the index argument of getValue; years sit at
     * position 0 without a constant.
     */
    public static final int MONTHS_INDEX;

    public static final int WEEKS_INDEX;

    public static final int DAYS_INDEX;
    public static final int HOURS_INDEX;

    public static final int MINUTES_INDEX;

    public final String name;
    public final DurationFieldType[] types;

    public final int[] indices;

    static {
        new HashMap<>(32);
        MONTHS_INDEX = 1;
        WEEKS_INDEX = 2;
        DAYS_INDEX = 3;
        HOURS_INDEX = 4;
        MINUTES_INDEX = 5;
    }

    public PeriodType(String str, DurationFieldType[] durationFieldTypes, int[] indexArray) {
        this.name = str;
        this.types = durationFieldTypes;
        this.indices = indexArray;
    }

    /**
     * Built on first call and then reused; its indices are the identity mapping.
     */
    public static PeriodType standard() {
        if (standardType == null) {
            standardType = new PeriodType("Standard", new DurationFieldType[]{DurationFieldType.YEARS, DurationFieldType.MONTHS, DurationFieldType.WEEKS, DurationFieldType.DAYS, DurationFieldType.HOURS, DurationFieldType.MINUTES, DurationFieldType.SECONDS, DurationFieldType.MILLIS}, new int[]{0, 1, 2, 3, 4, 5, 6, 7});
        }
        return standardType;
    }

    /**
     * Example: with indices starting {-1, 0}, getValue(values, 1) reads stored field 0, and
     * getValue(values, 0) returns 0 without touching values.
     */
    public final int getValue(PeriodValues periodValues, int index) {
        int fieldIndex = this.indices[index];
        return fieldIndex == -1 ? 0 : periodValues.getFieldValue(fieldIndex);
    }

    /**
     * Linear scan comparing by reference; an unlisted type gives false.
     */
    public final boolean isSupported(DurationFieldType durationFieldType) {
        DurationFieldType[] fieldTypes = this.types;
        int length = fieldTypes.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                index = -1;
                break;
            }
            if (fieldTypes[index] == durationFieldType) {
                break;
            }
            index++;
        }
        return index >= 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeriodType)) {
            return false;
        }
        PeriodType periodType = (PeriodType) obj;
        // Only the field list matters, so different names or indices with the same fields in the
        // same order compare equal.
        return Arrays.equals(this.types, periodType.types);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Adds one bit per field ordinal, so ordinals 0 and 2 give 1 + 4 = 5.
        int hash = 0;
        for (int index = 0; index < this.types.length; index++) {
            hash += 1 << this.types[index].ordinal;
        }
        return hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PeriodType[" + this.name + "]";
    }
}

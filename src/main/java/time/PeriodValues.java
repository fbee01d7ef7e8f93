/*
 * Read access to stored period fields by storage index, plus their PeriodType.
 */
package time;

public interface PeriodValues {
    int getFieldValue(int index);

    PeriodType getPeriodType();
}

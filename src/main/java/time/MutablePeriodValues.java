/*
 * Extends PeriodValues without adding any methods of its own.
 */
package time;

public interface MutablePeriodValues extends PeriodValues {}

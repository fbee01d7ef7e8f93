// Stand-in for Joda-Time's ReadablePeriod under the name the project's time/ copy uses:
// the period that a PeriodFormatter parsed, handed on from org.joda.time.
package time;

public final class ParsedPeriod {
    public final org.joda.time.Period period;

    public ParsedPeriod(org.joda.time.Period period) {
        this.period = period;
    }
}

// Stand-in for Joda-Time's PeriodParser under the name the project's time/ copy uses.
package timeparsing;

public final class PeriodParser {
    public final org.joda.time.format.PeriodParser parser;

    public PeriodParser(org.joda.time.format.PeriodParser parser) {
        this.parser = parser;
    }
}

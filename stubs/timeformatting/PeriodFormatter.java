// Stand-in for Joda-Time's PeriodFormatter under the name the project's time/ copy uses:
// parsing hands on to org.joda.time.format.PeriodFormatter.
package timeformatting;

import time.ParsedPeriod;
import timeparsing.PeriodParser;

public final class PeriodFormatter {
    public final PeriodParser parser;
    private final org.joda.time.format.PeriodFormatter formatter;

    public PeriodFormatter(org.joda.time.format.PeriodFormatter formatter) {
        this.formatter = formatter;
        this.parser = formatter.getParser() != null ? new PeriodParser(formatter.getParser()) : null;
    }

    /** Throws IllegalArgumentException for text that is not a period in this format. */
    public ParsedPeriod parsePeriod(String text) {
        return new ParsedPeriod(formatter.parsePeriod(text));
    }
}

package com.bumptech.glide;

import org.joda.time.format.ISOPeriodFormat;

import timeformatting.PeriodFormatter;

/**
 * The app's shared helpers that live under this name.
 */
public final class e_2 {
    private static PeriodFormatter isoPeriodFormatter;

    private e_2() {}

    /** The ISO-8601 period format (PnYnMnWnDTnHnMnS), made once. */
    public static PeriodFormatter u0() {
        if (isoPeriodFormatter == null) {
            isoPeriodFormatter = new PeriodFormatter(ISOPeriodFormat.standard());
        }
        return isoPeriodFormatter;
    }
}

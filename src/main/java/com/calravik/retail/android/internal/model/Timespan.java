package com.calravik.retail.android.internal.model;

import com.calravik.retail.android.internal.util.Option;

import java.util.Date;

/**
 * When a notification may be shown; a missing start or end leaves that side open.
 */
public final class Timespan {
    /**
     * Empty means no lower bound; an empty end means no upper bound.
     */
    public final Option<Date> start;
    public final Option<Date> end;

    public Timespan(Option<Date> start, Option<Date> end) {
        this.start = start;
        this.end = end;
    }
}

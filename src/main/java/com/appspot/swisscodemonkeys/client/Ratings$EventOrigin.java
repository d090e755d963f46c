/*
 * Lists where an event came from, and each constant carries the integer used for it in messages.
 * forNumber turns such an integer back into a constant. The deprecated valueOf(int) only forwards
 * to forNumber.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

/**
 * Origin of an event, with wire numbers 1 to 12 held in number.
 */
public enum Ratings$EventOrigin
    implements EnumLite
{
    RECENT(1),
    DAILY_TOP(2),
    ALLTIME_TOP(3),
    JOKES_FEED(4),
    FAVORITES_FEED(5),
    MORE_FROM_AUTHOR(6),
    SEARCH(7),
    COMMENTS(8),
    EMPTY(9),
    NOTIFICATIONS(10),
    VIDEO(11),
    MY_PROFILE(12);

    // maps wire numbers back to constants
    private static final EnumLiteMap internalValueMap = new EventOriginValueMap();
    /**
     * Public and final, so it can be read directly or through getNumber.
     */
    public final int number;
    public final int getNumber() { return number; }

    Ratings$EventOrigin(int i)
    {
        number = i;
    }

    @Deprecated
    public static Ratings$EventOrigin valueOf(int i)
    {
        return forNumber(i);
    }

    /**
     * Returns null rather than throwing for any number outside 1 to 12, for example 0 or 13, so
     * callers must check for null.
     */
    public static Ratings$EventOrigin forNumber(int i)
    {
        switch(i)
        {
        case 1:
            return RECENT;

        case 2:
            return DAILY_TOP;

        case 3:
            return ALLTIME_TOP;

        case 4:
            return JOKES_FEED;

        case 5:
            return FAVORITES_FEED;

        case 6:
            return MORE_FROM_AUTHOR;

        case 7:
            return SEARCH;

        case 8:
            return COMMENTS;

        case 9:
            return EMPTY;

        case 10:
            return NOTIFICATIONS;

        case 11:
            return VIDEO;

        case 12:
            return MY_PROFILE;
        }
        return null;
    }
}

package com.appspot.swisscodemonkeys.pickup;

import com.appspot.swisscodemonkeys.client.Ratings$EventOrigin;

import java.io.Serializable;

/**
 * Where a blurb event happened: the list it came from, and, when known, the user it concerns and
 * whether it was flagged. They go into the event's origin, userId and flagged fields.
 */
public class EventTracker$EventContext implements Serializable {
    private static final long serialVersionUID = 1L;

    public final Ratings$EventOrigin origin;
    /**
     * Boxed so null means unknown; trackEvent leaves a field unset in the event when it is null,
     * and origin may be null as well.
     */
    public final Long userId;
    public final Boolean flagged;

    public EventTracker$EventContext(Ratings$EventOrigin origin, Long userId, Boolean flagged) {
        this.origin = origin;
        this.userId = userId;
        this.flagged = flagged;
    }
}

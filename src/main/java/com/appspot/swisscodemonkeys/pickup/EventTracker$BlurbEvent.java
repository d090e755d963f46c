package com.appspot.swisscodemonkeys.pickup;

import java.io.Serializable;

/**
 * A blurb and the context of an event about it, carried through a share.
 */
public class EventTracker$BlurbEvent implements Serializable {
    /**
     * Keep at 1 unless fields change incompatibly; context must stay Serializable too.
     */
    private static final long serialVersionUID = 1L;

    public final long id;
    public final EventTracker$EventContext context;

    public EventTracker$BlurbEvent(long id, EventTracker$EventContext context) {
        this.id = id;
        this.context = context;
    }
}

package com.calravik.retail.android.internal.model;

import java.util.Date;
import java.util.Map;

/**
 * Something the SDK records for its server: its local id, its type, when it happened and its
 * extra values. Events with the same id are the same event.
 */
public final class Event {
    public final String id;
    public final String type;
    public final Date date;
    /**
     * Raw Map: keys and values are not typed.
     */
    public final Map extra;

    /**
     * id must not be null, since equals and hashCode dereference it.
     */
    public Event(String id, String type, Date date, Map extra) {
        this.id = id;
        this.type = type;
        this.date = date;
        this.extra = extra;
    }

    /**
     * Only id counts, so two records of one event with different dates or extras collapse in a
     * set.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof Event && id.equals(((Event) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}

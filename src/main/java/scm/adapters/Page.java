package scm.adapters;

import java.util.List;

/**
 * One page of a paged list. Pages of followers say where the next page starts with cursor and
 * isLast; pages of blurbs with nextToken and moreAvailable. The model reads either form.
 */
public final class Page {
    /**
     * Items may be null, and the model then adds none.
     */
    public List items;
    public String cursor;
    public boolean isLast;
    public String nextToken;
    public boolean moreAvailable;
}

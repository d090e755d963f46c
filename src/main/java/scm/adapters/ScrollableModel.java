package scm.adapters;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a paged list loaded so far, and where the next page starts. cursor and nextToken
 * hold the same token (null before the first page and after the last); moreAvailable says whether
 * another page can be loaded.
 */
public final class ScrollableModel {
    public final List items = new ArrayList();
    public String cursor;
    public String nextToken;
    public boolean moreAvailable = true;

    public int size() {
        return items.size();
    }

    public Object get(int position) {
        return items.get(position);
    }

    public void addPage(Page page) {
        if (page.items != null) {
            items.addAll(page.items);
        }
        // cursor wins when both tokens are set.
        String next = page.cursor != null ? page.cursor : page.nextToken;
        // The last page is one marked isLast, or one with no token and moreAvailable false. A
        // followers page with no cursor counts as last, because moreAvailable is false by default.
        boolean last = page.isLast || (next == null && !page.moreAvailable);
        // Both tokens are null after the last page.
        cursor = last ? null : next;
        nextToken = cursor;
        moreAvailable = !last;
    }

    public void clear() {
        items.clear();
        cursor = null;
        nextToken = null;
        // true, so the first page can be loaded again.
        moreAvailable = true;
    }
}

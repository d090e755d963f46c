/*
 * Feeds a paged blurb list. The scrollable base asks loadPage for each page by cursor, the adapter
 * passes that cursor to its loader, and it turns the returned BlurbList into a Page. When the page
 * is then added, previouslyUsedNextToken takes the cursor that produced it. setSource swaps the
 * origin and loader, and clear resets the model, both tokens and the impression set so a new
 * source starts empty.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import cmn.ContextUtils;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbList;
import com.appspot.swisscodemonkeys.client.Ratings$EventOrigin;
import com.appspot.swisscodemonkeys.client.Ratings$JokeEventType;
import com.appspot.swisscodemonkeys.pickup.widgets.BlurbItemHandler;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import scm.UserReadableException;
import scm.adapters.Page;
import scm.adapters.ScrollableAdapter;
import scm.adapters.ScrollableModel;

/**
 * The rows of a blurb list, loaded a page at a time from its loader; the handler makes and fills
 * the row views. Each blurb shown is counted once as an impression.
 */
public final class BlurbAdapter extends ScrollableAdapter {
    private final BlurbItemHandler handler;
    /** The blurbs loaded so far; the same model as the adapter's. */
    public final ScrollableModel blurbList;
    public boolean enableOrder = true;
    public Ratings$EventOrigin eventOrigin = Ratings$EventOrigin.EMPTY;
    /** The token of the last page loaded, null for the first page. */
    public String previouslyUsedNextToken;
    public BlurbLoader loader = BlurbLoaders.getDefaultLoader();
    /**
     * The cursor of the latest non-null load. It becomes previouslyUsedNextToken only in
     * onPageAdded.
     */
    private String lastToken;
    /**
     * Ids already counted as impressions. This keeps a row that is bound again from tracking a
     * second time, and clear empties it.
     */
    private final Set<Long> impressions = new HashSet<Long>();

    public BlurbAdapter(Context context, BlurbItemHandler handler) {
        // The model is created here and also exposed as blurbList, so outside code sees the very
        // list the adapter pages into.
        super(ContextUtils.getActivity(context), new ScrollableModel());
        this.handler = handler;
        this.blurbList = model;
    }

    public void setSource(Ratings$EventOrigin eventOrigin, BlurbLoader loader) {
        this.eventOrigin = eventOrigin;
        this.loader = loader;
    }

    public void clear() {
        cancel();
        model.clear();
        previouslyUsedNextToken = null;
        lastToken = null;
        impressions.clear();
        notifyDataSetChanged();
    }

    public void setShowLoading(boolean enabled) {
        showLoading = enabled;
        notifyDataSetChanged();
    }

    @Override
    protected Page loadPage(String cursor) throws IOException, UserReadableException {
        Ratings$BlurbList list = loader.load(cursor);
        Page page = new Page();
        // A null list marks the page as last, with no items, and leaves lastToken unchanged.
        if (list == null) {
            page.isLast = true;
            return page;
        }
        page.items = list.blurbs;
        page.moreAvailable = list.moreAvailable;
        // Without a next token, the page's nextToken stays null.
        if (list.hasNextToken()) {
            page.nextToken = list.nextToken;
        }
        // This is set only after a non-null list, so an empty end page does not move
        // previouslyUsedNextToken.
        lastToken = cursor;
        return page;
    }

    @Override
    public void onPageAdded() {
        previouslyUsedNextToken = lastToken;
        super.onPageAdded();
    }

    @Override
    protected View createView(Activity activity, int pageId) {
        // The row layout id comes from the handler, and the view is inflated with no parent.
        return LayoutInflater.from(activity).inflate(handler.getViewType(), null);
    }

    @Override
    protected void bindView(Activity activity, View view, Object item, int pageId) {
        Ratings$Blurb blurb = (Ratings$Blurb) item;
        handler.bindView(blurb, view);
        // Set.add is false for an id already present. So when blurb 42 is bound again after
        // scrolling back, no second IMPRESSION is sent until clear runs.
        if (impressions.add(blurb.id)) {
            EventTracker.getInstance(activity).trackEvent(Ratings$JokeEventType.IMPRESSION, blurb.id, null,
                    new EventTracker$EventContext(eventOrigin, null, null));
        }
    }
}

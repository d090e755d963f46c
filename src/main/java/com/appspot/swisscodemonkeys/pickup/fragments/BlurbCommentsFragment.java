/*
 * Detail fragment variant that times viewing by the user-visible hint, not by the lifecycle:
 * becoming visible starts the shared view timer, and becoming hidden stops it and reports the
 * total. The options menu is shown only while visible, and logEvent hands events straight to
 * MenuHelper.execute.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.os.Bundle;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.pickup.EventTracker$EventContext;
import com.appspot.swisscodemonkeys.pickup.LogEvent;
import com.appspot.swisscodemonkeys.pickup.MenuHelper;

public final class BlurbCommentsFragment extends BlurbDetailFragment {
    public static BlurbCommentsFragment newInstance(Ratings$Blurb blurb, EventTracker$EventContext ctx) {
        Bundle b = createArguments(blurb, ctx);
        BlurbCommentsFragment result = new BlurbCommentsFragment();
        result.setArguments(b);
        return result;
    }
    
    @Override
    protected final void logEvent(LogEvent event, Object... args) {
        MenuHelper.execute(event, args);
    }
    
	@Override
	public final void setUserVisibleHint(boolean isVisible) {
		super.setUserVisibleHint(isVisible);
		if (isVisible) {
			startViewTimer();
		} else {
			// Reports only when a timer was running, so a hide with no earlier show logs nothing.
			if (stopViewTimer()) {
				reportViewDuration();
			}
		}
		setHasOptionsMenu(isVisible);
	}
}

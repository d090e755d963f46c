/*
 * Detail fragment variant that counts view time over resumed periods and reports it once, when the
 * fragment is destroyed. onResume starts the shared timer and onPause stops it.
 * onSaveInstanceState stores the running total so a recreated instance continues from it, and
 * saving also suppresses the report in onDestroy. logEvent requires the host to be an
 * SCMAppCompatActivity.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.os.Bundle;
import android.os.SystemClock;

import cmn.SCMAppCompatActivity;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.pickup.EventTracker$EventContext;
import com.appspot.swisscodemonkeys.pickup.LogEvent;
import com.appspot.swisscodemonkeys.pickup.MenuHelper;

public final class BlurbViewTimeFragment extends BlurbDetailFragment {
    private boolean viewTimeSaved;
    
    public static BlurbViewTimeFragment newInstance(Ratings$Blurb blurb, EventTracker$EventContext ctx) {
        Bundle b = createArguments(blurb, ctx);
        BlurbViewTimeFragment result = new BlurbViewTimeFragment();
        result.setArguments(b);
        return result;
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (savedInstanceState != null) {
            // Restores the saved total; for example, with 4000 ms saved, new intervals add on top
            // of 4000.
            viewDuration = savedInstanceState.getLong("scm.viewTime", 0);
        } else {
            viewDuration = 0;
        }
    }
    
    @Override
    protected final void logEvent(LogEvent event, Object... args) {
        if (!(getActivity() instanceof SCMAppCompatActivity)) {
            throw new IllegalStateException("Activity not an SCMAppCompatActivity");
        }
        MenuHelper.executeInActivity((SCMAppCompatActivity) getActivity(), event, args);
    }
    
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        long duration = viewDuration;
        // Adds the interval still running without stopping the timer, so the saved total is
        // current.
        if (viewStartTime != 0) {
            duration += SystemClock.elapsedRealtime() - viewStartTime;
        }
        outState.putLong("scm.viewTime", duration);
        viewTimeSaved = true;
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        // Resumed without recreation, so the saved state is dropped and onDestroy reports again.
        viewTimeSaved = false;
        startViewTimer();
    }
    
    @Override
    public final void onPause() {
        stopViewTimer();
        super.onPause();
    }
    
    @Override
    public final void onDestroy() {
        // Skipped once state was saved, because the total was passed on to the recreated instance.
        if (!viewTimeSaved) {
            reportViewDuration();
        }
        super.onDestroy();
    }
}

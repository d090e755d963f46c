/*
 * Base fragment for one blurb's detail screen: a list whose header shows the blurb and its details
 * and whose rows hold comments. onCreate restores the blurb from the arguments or saved state.
 * onStart shows it and starts a details load if no details are held, and BlurbLoadTask writes the
 * result back into these fields and notifies callback. Subclasses supply logEvent, which runs the
 * load task, and decide when the shared view timer starts and stops. While resumed, a reload
 * receiver retries missing details and stale comments.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import cmn.DensityUtils;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbDetails;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbList;
import com.appspot.swisscodemonkeys.client.Ratings$EventOrigin;
import com.appspot.swisscodemonkeys.client.Ratings$JokeEventType;
import com.appspot.swisscodemonkeys.pickup.BlurbLoaders;
import com.appspot.swisscodemonkeys.pickup.EventTracker;
import com.appspot.swisscodemonkeys.pickup.EventTracker$EventContext;
import com.appspot.swisscodemonkeys.pickup.LocalBroadcasts;
import com.appspot.swisscodemonkeys.pickup.LogEvent;
import com.appspot.swisscodemonkeys.pickup.MenuHelper;
import com.appspot.swisscodemonkeys.pickup.ReloadReceiver;
import com.appspot.swisscodemonkeys.pickup.widgets.BlurbDetailsLayout;
import com.appspot.swisscodemonkeys.pickup.widgets.BlurbListWidget;
import com.google.protobuf.InvalidProtocolBufferException;

public abstract class BlurbDetailFragment extends Fragment {
    public Ratings$Blurb blurb;
    EventTracker$EventContext eventContext;
    public Ratings$BlurbDetails blurbDetails;
    BlurbDetailsLayout blurbView;
    BlurbListWidget blurbList;
    /**
     * True from the start of a details load until BlurbLoadTask gets its result.
     */
    boolean detailsLoading;
    public boolean loadFailed;
    /**
     * Whether the comment loader is attached to the current list; cleared in onDestroyView so a
     * new view attaches it again.
     */
    boolean commentsLoaded;
    /**
     * viewStartTime is 0 while no timer runs; viewDuration sums finished intervals in milliseconds
     * until reported.
     */
    long viewStartTime, viewDuration;
    
    public BlurbFragmentCallback callback;
    
    final RatingsService ratingsClient = RatingsService.getInstance();
    
    private static final String TAG = "BlurbDetailFragment";
    /**
     * A single instance, so that onPause unregisters the same object onResume registered.
     */
    private ReloadReceiver reloadListener = new ReloadListener(this);
    
    final void loadBlurbDetails() {
        // A call made while a load is in flight returns here, so only one BlurbLoadTask runs at a
        // time.
        if (detailsLoading) {
            return ;
        }
        
        // blurbView is null before onCreateView and after onDestroyView, so the loading state is
        // set only when a view exists.
        if (blurbView != null) {
            blurbView.setBlurbDetailsLoading(true);
        }
        
        detailsLoading = true;
        // The task goes to the subclass's logEvent with no arguments; its result arrives in
        // BlurbLoadTask.onResult.
        logEvent(new BlurbLoadTask(this), new Void[0]);
    }
    
    protected static Bundle createArguments(Ratings$Blurb blurb, EventTracker$EventContext context) {
        Bundle result = new Bundle();
        // The blurb is stored as protobuf bytes, and onCreate throws if they fail to parse.
        result.putByteArray("blurb_item", blurb.toByteArray());
        result.putSerializable("event_context", context);
        return result;
    }
    
    protected abstract void logEvent(LogEvent event, Object... args);
    
    protected final boolean startViewTimer() {
        // Starting only when no timer runs keeps a repeated start from losing the elapsed time;
        // returns whether it started.
        if (viewStartTime == 0) {
            viewStartTime = SystemClock.elapsedRealtime();
            return true;
        } else {
            return false;
        }
    }
    
    protected final boolean stopViewTimer() {
        if (viewStartTime != 0) {
            // Example: started at 10000 ms and stopped at 13500 ms adds 3500, and further
            // intervals keep adding until reported.
            viewDuration += SystemClock.elapsedRealtime() - viewStartTime;
            viewStartTime = 0;
            return true;
        } else {
            return false;
        }
    }
    
    protected final void reportViewDuration() {
        EventTracker t = EventTracker.getInstance(getActivity());
        // Sends the summed time as a VIEW_DURATION event for this blurb, then zeroes it so the
        // same time is not sent twice.
        t.trackEvent(Ratings$JokeEventType.VIEW_DURATION, blurb.id, Double.valueOf(viewDuration), eventContext);
        viewDuration = 0;
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        inflater = getActivity().getLayoutInflater();
        blurbView = new BlurbDetailsLayout(getActivity());
        blurbList = BlurbListWidget.newInstance(getActivity());
        blurbList.setShowLoading(true);
        blurbList.addHeader(blurbView);
        blurbList.setEmptyView(blurbView.findViewById(R.id.noCommentsView));
        View decoration = new View(getActivity());
        decoration.setMinimumHeight(DensityUtils.dpToPx(70));
        blurbList.wrapperAdapter.addView(decoration);
        // The count is raised by one to match the 70 dp spacer view just added to the wrapper
        // adapter.
        blurbList.setHeaderFooterCount(blurbList.getHeaderFooterCount() + 1);
        blurbList.setBlurbs((Ratings$BlurbList) Ratings$BlurbList.newBuilder().build());
        // Starts with an empty list and the default loader; BlurbLoadTask attaches the comment
        // loader once the blurb is known to have comments.
        blurbList.load(Ratings$EventOrigin.EMPTY, BlurbLoaders.getDefaultLoader(), true);
        blurbView.setRetryClickListener(new RetryClickListener(this));
        blurbView.setBlurbImageClickListener(new BlurbImageClickListener(this));
        blurbList.setClickListener(new BlurbClickListener(this));
        return blurbList;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadFailed = false;
        byte[] blurbBytes;
        // On first creation the blurb comes from the arguments; after recreation the saved copy,
        // which reflects any completed load, is used.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            blurbBytes = args.getByteArray("blurb_item"); 
        } else {
            blurbBytes = savedInstanceState.getByteArray("blurb");
            if (savedInstanceState.containsKey("blurb_details")) {
                try {
                    // If saved details parse, onStart shows them without a new load; if they
                    // don't, blurbDetails stays null and onStart loads them.
                    blurbDetails = Ratings$BlurbDetails.parseFrom(savedInstanceState.getByteArray("blurb_details"));
                    if (callback != null) {
                        callback.onDetailsLoaded();
                    }
                } catch (InvalidProtocolBufferException e) {
                }
            }
        }
        
        try {
            blurb = Ratings$Blurb.parseFrom(blurbBytes);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException("Invalid blurb passed to fragment");
        }
        eventContext = (EventTracker$EventContext) getArguments().getSerializable("event_context");
    }
    
    @Override
    public final void onStart() {
        super.onStart();
        blurbView.setBlurb(blurb);
        if (blurbDetails != null) {
            blurbView.setBlurbDetails(blurbDetails);
        } else {
            loadBlurbDetails();
        }
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putByteArray("blurb", blurb.toByteArray());
        // Details are saved only once loaded, which is how onCreate tells whether a reload is
        // needed.
        if (blurbDetails != null) {
            outState.putByteArray("blurb_details", blurbDetails.toByteArray());
        }
    }
    
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // With the views null, BlurbLoadTask and ReloadListener skip their view updates.
        blurbView = null;
        blurbList = null;
        commentsLoaded = false;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcasts.registerReceiver(getActivity(), "reload_if_needed", reloadListener);
    }

    @Override
    public void onPause() {
        LocalBroadcasts.unregisterReceiver(getActivity(), reloadListener);
        super.onPause();
    }
    
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        MenuHelper.addMenuItem(menu, 2, R.string.share, R.drawable.ic_share, new ShareRunnable(this));
    }
}

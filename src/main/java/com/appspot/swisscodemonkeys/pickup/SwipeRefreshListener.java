package com.appspot.swisscodemonkeys.pickup;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull to refresh: runs the refresh and ends the layout's refreshing state.
 */
public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final Runnable refresh;
    final SwipeRefreshLayout layout;

    public SwipeRefreshListener(Runnable refresh, SwipeRefreshLayout layout) {
        this.refresh = refresh;
        this.layout = layout;
    }

    @Override
    public void onRefresh() {
        refresh.run();
        // The spinner stops as soon as refresh returns, so refresh should start loading, not wait
        // for it.
        layout.setRefreshing(false);
    }
}

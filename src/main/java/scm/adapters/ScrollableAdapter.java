/*
 * Shows the model's items followed by at most one status row. loadMore starts a PageTask with the
 * model's cursor; when it ends, the page is added to the model or the exception is kept as the
 * failure. Each new task replaces task, and a result is applied only while its task is still
 * current, so cancel, init and reload drop the results of older tasks.
 */
package scm.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cmn.SCMAsyncTask;

import java.io.IOException;

import scm.R;
import scm.UserReadableException;

/**
 * A list that loads its items a page at a time in the background as the user scrolls to its end.
 * While a page loads, a loading row ends the list; when loading fails, an error row does, and a
 * tap on it tries again.
 */
public abstract class ScrollableAdapter extends BaseAdapter {
    public final ScrollableModel model;
    protected final Activity activity;
    /** The layout of the loading row. */
    public int loadingLayoutId = R.layout.list_item_loading;
    /**
     * When false, loads still run but no loading row is shown.
     */
    protected boolean showLoading = true;
    boolean loading;
    /**
     * Non-null shows the error row and stops scroll-triggered loads until a tap on that row, init
     * or reload clears it.
     */
    Exception failure;
    /**
     * The current load; results of any other task are ignored.
     */
    private PageTask task;

    public final AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // With 20 rows, first row 15 and 5 visible, 15 + 5 >= 20 loads more. An empty list
            // never loads from scrolling, so the first page has to come from loadMore or reload.
            if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && canLoadMore()) {
                loadMore();
            }
        }
    };

    protected ScrollableAdapter(Activity activity, ScrollableModel model) {
        this.activity = activity;
        this.model = model;
    }

    protected abstract View createView(Activity activity, int pageId);

    /** Runs in the background. */
    protected abstract Page loadPage(String cursor) throws IOException, UserReadableException;

    protected abstract void bindView(Activity activity, View view, Object item, int pageId);

    /** Starts from the model as it is, with no load running and no failure shown. */
    public void init() {
        cancel();
        failure = null;
        notifyDataSetChanged();
    }

    public boolean canLoadMore() {
        return !loading && failure == null && model.moreAvailable;
    }

    public void loadMore() {
        // Unlike canLoadMore, a stored failure does not block this; it is cleared and the load
        // tried again.
        if (loading || !model.moreAvailable) {
            return;
        }
        loading = true;
        failure = null;
        // The cursor is taken now, so later model changes do not affect this load.
        task = new PageTask(model.cursor);
        task.start();
        notifyDataSetChanged();
    }

    /** Forgets what was loaded and loads the first page again. */
    public void reload() {
        // Cancel before clearing so a late page from the old load cannot land in the emptied
        // model; clear sets moreAvailable again, which lets loadMore start.
        cancel();
        model.clear();
        failure = null;
        notifyDataSetChanged();
        loadMore();
    }

    protected final void cancel() {
        // Only forgets the task: its background work still runs, but onPostExecute sees it is no
        // longer current and drops the result.
        task = null;
        loading = false;
    }

    /** Called after a page was added to the model. */
    public void onPageAdded() {
        notifyDataSetChanged();
    }

    private boolean hasStatusRow() {
        return (loading && showLoading) || failure != null;
    }

    @Override
    public int getCount() {
        // For example, 10 items while loading with showLoading gives 11 rows.
        return model.size() + (hasStatusRow() ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        return position < model.size() ? model.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // 0 for items, 1 for the loading row, 2 for the error row.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < model.size()) {
            return 0;
        }
        return failure != null ? 2 : 1;
    }

    @Override
    public boolean isEnabled(int position) {
        // The loading row is not clickable; the error row is, for the retry.
        return position < model.size() || failure != null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        if (type == 0) {
            View view = convertView != null ? convertView : createView(activity, 0);
            bindView(activity, view, model.get(position), 0);
            return view;
        }
        if (type == 1) {
            return convertView != null ? convertView
                    : LayoutInflater.from(activity).inflate(loadingLayoutId, parent, false);
        }
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.list_item_error, parent, false);
        String message = failure instanceof UserReadableException ? failure.getMessage()
                : activity.getString(R.string.loading_error);
        ((TextView) view.findViewById(R.id.error_text)).setText(message);
        // Set on every bind because the row view may be recycled; a tap retries from the same
        // cursor, as the model is unchanged.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failure = null;
                loadMore();
            }
        });
        return view;
    }

    private final class PageTask extends SCMAsyncTask {
        private final String cursor;

        PageTask(String cursor) {
            this.cursor = cursor;
        }

        void start() {
            start(new Object[0]);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // Expected failures come back as values, so onPostExecute tells a page from an error
            // by its type.
            try {
                return loadPage(cursor);
            } catch (IOException e) {
                return e;
            } catch (UserReadableException e) {
                return e;
            } catch (RuntimeException e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            if (task != this) {
                return;
            }
            task = null;
            loading = false;
            if (result instanceof Page) {
                model.addPage((Page) result);
                onPageAdded();
            } else {
                // Stored so the error row shows and scrolling stops loading.
                failure = (Exception) result;
                notifyDataSetChanged();
            }
        }
    }
}

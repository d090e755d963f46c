/*
 * Keeps its own empty view and sets its visibility itself, watching whichever adapter is current.
 * setEmptyView does not call the ListView version, so the list is never hidden for being empty.
 * The adapter, the empty view and the header/footer count can each be set in any order, and each
 * setter recomputes the visibility at once.
 */
package cmn;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView whose empty view shows while the adapter holds no more rows than its headers and
 * footers. The list itself stays visible, so the empty view may also sit inside a header.
 */
public class BaseListView extends ListView {
    private int headerFooterCount;
    private View emptyView;
    private ListAdapter observed;
    /**
     * A change or an invalidation of the adapter's data both recompute the visibility.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onInvalidated() {
            updateEmptyView();
        }
    };

    public BaseListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getHeaderFooterCount() {
        return headerFooterCount;
    }

    /**
     * The count is not taken from the list's own headers or footers; callers must set it to match
     * them.
     */
    public void setHeaderFooterCount(int count) {
        headerFooterCount = count;
        updateEmptyView();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The old adapter is unregistered first, so its later changes no longer toggle the empty
        // view.
        if (observed != null) {
            observed.unregisterDataSetObserver(observer);
        }
        super.setAdapter(adapter);
        observed = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        updateEmptyView();
    }

    @Override
    public void setEmptyView(View view) {
        emptyView = view;
        updateEmptyView();
    }

    @Override
    public View getEmptyView() {
        return emptyView;
    }

    private void updateEmptyView() {
        if (emptyView != null) {
            // A null adapter counts as empty. With a count of 2, an adapter holding 2 rows shows
            // the empty view and one holding 3 hides it.
            boolean empty = observed == null || observed.getCount() <= headerFooterCount;
            emptyView.setVisibility(empty ? VISIBLE : GONE);
        }
    }
}

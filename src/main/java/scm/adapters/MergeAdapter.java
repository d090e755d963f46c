/*
 * Concatenates child adapters into one list adapter, with single views wrapped as one-row
 * adapters. Global positions are mapped by walking the pieces in order and subtracting each one's
 * count. Each piece's view types are shifted by the type counts of the pieces before it, so they
 * stay distinct. Changes from adapters added through addAdapter are forwarded through one shared
 * observer.
 */
package scm.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows several adapters and single views one after the other in one list.
 */
public class MergeAdapter extends BaseAdapter {
    private final List<ListAdapter> pieces = new ArrayList<ListAdapter>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            notifyDataSetInvalidated();
        }
    };

    public void addAdapter(ListAdapter adapter) {
        pieces.add(adapter);
        adapter.registerDataSetObserver(observer);
        notifyDataSetChanged();
    }

    public void addView(View view) {
        addView(pieces.size(), view);
    }

    public void addView(int index, View view) {
        // index counts pieces, not rows: addView(0, header) puts the view above every adapter.
        pieces.add(index, new SingleView(view));
        notifyDataSetChanged();
    }

    /** The adapter that shows the row at the position, and the position there. */
    public AdapterPosition locate(int position) {
        // For counts 3, 1 and 5, position 4 skips the first piece (4 becomes 1) and the second (1
        // becomes 0), giving position 0 of the third.
        for (ListAdapter piece : pieces) {
            int count = piece.getCount();
            if (position < count) {
                return new AdapterPosition(piece, position);
            }
            position -= count;
        }
        // Past the end: null adapter, and position tells how far beyond the last row it lies.
        return new AdapterPosition(null, position);
    }

    @Override
    public int getCount() {
        int count = 0;
        for (ListAdapter piece : pieces) {
            count += piece.getCount();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        AdapterPosition at = locate(position);
        return at.adapter == null ? null : at.adapter.getItem(at.position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just global positions, so they shift when rows are inserted above.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        int count = 0;
        for (ListAdapter piece : pieces) {
            count += piece.getViewTypeCount();
        }
        // At least one view type is reported even when there are no pieces.
        return Math.max(1, count);
    }

    @Override
    public int getItemViewType(int position) {
        int offset = 0;
        for (ListAdapter piece : pieces) {
            int count = piece.getCount();
            if (position < count) {
                int type = piece.getItemViewType(position);
                // For a first piece with 2 types, type 1 of the second piece becomes 3; negative
                // types such as IGNORE_ITEM_VIEW_TYPE pass through unshifted, so those rows stay
                // out of recycling.
                return type < 0 ? type : offset + type;
            }
            position -= count;
            offset += piece.getViewTypeCount();
        }
        return IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Single-view rows are always disabled, so not every row can be assumed enabled.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        AdapterPosition at = locate(position);
        return at.adapter != null && at.adapter.isEnabled(at.position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterPosition at = locate(position);
        // position must be below getCount(); past the end the located adapter is null.
        return at.adapter.getView(at.position, convertView, parent);
    }

    /** One view as an adapter of one row. */
    private static final class SingleView extends BaseAdapter {
        private final View view;

        SingleView(View view) {
            this.view = view;
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public Object getItem(int position) {
            return view;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Keeps the list from handing this one view to other rows as a recycled view.
            return IGNORE_ITEM_VIEW_TYPE;
        }

        @Override
        public boolean isEnabled(int position) {
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored: the same view instance is returned every time.
            return view;
        }
    }
}

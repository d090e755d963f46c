package scm.adapters;

import android.widget.ListAdapter;

/**
 * A position of a MergeAdapter as the adapter that holds it and the position within that adapter.
 */
public final class AdapterPosition {
    /**
     * This is null when the position lies past every adapter, and position then counts how far
     * past the end it is.
     */
    public final ListAdapter adapter;
    public final int position;

    AdapterPosition(ListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}

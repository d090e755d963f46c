/*
 * Condition with one more typed Option, extra, that takes part in equality and hashing on top of
 * the enabled flag and the start and end Options.
 */
package com.calravik.retail.android.internal.model.condition;

import com.calravik.retail.android.internal.util.Option;

public final class DetailedCondition<T> extends Condition {
    public final Option<T> extra;

    public DetailedCondition(boolean enabled, Option<T> extra, Option start, Option end) {
        super(enabled, start, end);
        this.extra = extra;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (getClass() != other.getClass()) return false;
        // Runs the Condition checks for enabled, start and end first; only after those pass is the
        // extra Option compared, with null matching only null.
        if (!super.equals(other)) return false;

        DetailedCondition that = (DetailedCondition) other;

        if (extra != null ? !extra.equals(that.extra) : that.extra != null) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (extra != null ? extra.hashCode() : 0);

        return result;
    }
}

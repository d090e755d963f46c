/*
 * Immutable value pairing an enabled flag with optional start and end Options, compared and hashed
 * by all three fields, where two null Options count as equal.
 */
package com.calravik.retail.android.internal.model.condition;

import com.calravik.retail.android.internal.util.Option;

public class Condition {

    public final boolean enabled;
    public final Option start;
    public final Option end;

    public Condition(boolean enabled, Option start, Option end) {
        super();
        this.enabled = enabled;
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        // Exact class comparison rather than instanceof means a Condition never equals a
        // DetailedCondition, so equals stays symmetric with the subclass override.
        if (getClass() != other.getClass()) return false;

        final Condition condition = (Condition) other;

        if (enabled != condition.enabled) return false;

        if (end != null ? !end.equals(condition.end) : condition.end != null) return false;
        if (start != null ? !start.equals(condition.start) : condition.start != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = (enabled ? 1 : 0);
        result = 31 * result + (start != null ? start.hashCode() : 0);
        result = 31 * result + (end != null ? end.hashCode() : 0);

        return result;
    }
}

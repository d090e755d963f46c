package com.calravik.retail.android.internal.util;

import java.util.Collection;

/**
 * Renders a collection as "[a,b,c]" with no spaces, using each element's toString.
 */
public final class CollectionFormatter {
    public static String join(Collection collection) {
        StringBuilder builder = new StringBuilder();
        builder.append('[');
        boolean first = true;
        for (Object obj : collection) {
            if (first) {
                first = false;
            } else {
                builder.append(",");
            }
            // Elements must be non-null, because a null element makes toString throw
            // NullPointerException. An empty collection yields "[]".
            builder.append(obj.toString());
        }
        builder.append(']');
        return builder.toString();
    }
}
